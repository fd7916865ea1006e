/*
 * Holds a login state code plus either an error message or a WeChatBean. Each constructor sets the
 * state and at most one payload, and leaves the other payload null.
 */
package com.brivotia.game.event;

import com.brivotia.game.bean.WeChatBean;

/**
 * 微信登录状态 1开始查询 2失败 3查询成功 4查询失败
 */
public class WeChatLoginEvent {
   /**
    * State code as listed in the class comment. No constructor checks its range.
    */
   public int stateEvent;
   public String errorMsg;
   public WeChatBean chatBean;

   public WeChatLoginEvent(int stateEvent) {
      this.stateEvent = stateEvent;
   }

   public WeChatLoginEvent(int stateEvent, String errorMsg) {
      this.stateEvent = stateEvent;
      this.errorMsg = errorMsg;
   }

   public WeChatLoginEvent(int stateEvent, WeChatBean chatBean) {
      this.stateEvent = stateEvent;
      this.chatBean = chatBean;
   }
}
