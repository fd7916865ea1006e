/*
 * Event holding a single public boolean, changeLevel, set by its constructor.
 */
package com.brivotia.game.event;

/**
 * 余额变化
 */
public class BalanceChangeEvent {
   public boolean changeLevel;

   public BalanceChangeEvent(boolean changeLevel) {
      this.changeLevel = changeLevel;
   }
}
