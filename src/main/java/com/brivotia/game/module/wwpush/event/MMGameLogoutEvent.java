package com.brivotia.game.module.wwpush.event;

/**
 * 退出游戏房间
 */
public class MMGameLogoutEvent {
}
