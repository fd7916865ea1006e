/*
 * Event holding a single public string, remark, set by its constructor.
 */
package com.brivotia.game.event;

/**
 * 推币机中JP奖
 */
public class CoinPushWinJpEvent {
   public String remark;

   public CoinPushWinJpEvent(String remark) {
      this.remark = remark;
   }
}
