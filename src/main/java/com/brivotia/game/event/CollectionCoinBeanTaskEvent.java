/*
 * Event wrapping one CollectionCoinBean in a public field set by the constructor; null is
 * accepted.
 */
package com.brivotia.game.event;

import com.brivotia.game.bean.CollectionCoinBean;

/**
 * 存钱罐数据更新（任务页）
 */
public class CollectionCoinBeanTaskEvent {
   public CollectionCoinBean bean;

   public CollectionCoinBeanTaskEvent(CollectionCoinBean bean) {
      this.bean = bean;
   }
}
