/*
 * Wraps a CollectionCoinBean in a public, reassignable field so a listener receives the changed
 * data.
 */
package com.brivotia.game.event;

import com.brivotia.game.bean.CollectionCoinBean;

/**
 * 存钱罐数据变化
 */
public class CollectionCoinChangeEvent {
   public CollectionCoinBean bean;

   public CollectionCoinChangeEvent(CollectionCoinBean bean) {
      this.bean = bean;
   }
}
