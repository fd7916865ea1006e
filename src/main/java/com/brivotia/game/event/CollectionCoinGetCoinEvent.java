/*
 * Carries the CollectionCoinBean after online coins have been added. The field is public and not
 * final, so a receiver can replace it.
 */
package com.brivotia.game.event;

import com.brivotia.game.bean.CollectionCoinBean;

/**
 * 存钱罐在线金币增加
 */
public class CollectionCoinGetCoinEvent {
   public CollectionCoinBean bean;

   public CollectionCoinGetCoinEvent(CollectionCoinBean bean) {
      this.bean = bean;
   }
}
