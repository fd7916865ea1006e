package com.brivotia.game.event;

/**
 * 系统配置信息已获取
 */
public class SystemInfoEvent {
}
