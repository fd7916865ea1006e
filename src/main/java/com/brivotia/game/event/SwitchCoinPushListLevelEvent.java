/*
 * Carries the requested room-list level as a plain, public, mutable int.
 */
package com.brivotia.game.event;

/**
 * 切换推币机房间列表等级
 */
public class SwitchCoinPushListLevelEvent {
   public int level;

   public SwitchCoinPushListLevelEvent(int level) {
      this.level = level;
   }
}
