/*
 * Carries one flag, allGet, set when the event is built.
 */
package com.brivotia.game.event;

/**
 * 充值卡全部领取状态的通知
 */
public class RechargeCardAllGetEvent {
   public boolean allGet;

   public RechargeCardAllGetEvent(boolean allGet) {
      this.allGet = allGet;
   }
}
