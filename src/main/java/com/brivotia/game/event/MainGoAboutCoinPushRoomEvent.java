package com.brivotia.game.event;

/**
 * 在首页发起和币相关的页面的跳转事件。
 */
public class MainGoAboutCoinPushRoomEvent {
}
