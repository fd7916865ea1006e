package com.brivotia.game.module;

/**
 * 系统公告
 */
public class SystemOfAnnouncementEvent {
}
