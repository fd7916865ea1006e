/*
 * Carries a free count and a type, both public and set by the constructor.
 */
package com.brivotia.game.event;

/**
 * 检测是否要显示其他游戏入口的引导
 */
public class CheckShowOtherGameGuideEvent {

   public int freeNum;
   public int type;

   public CheckShowOtherGameGuideEvent(int freeNum,int type) {
      this.freeNum = freeNum;
      this.type = type;
   }
}
