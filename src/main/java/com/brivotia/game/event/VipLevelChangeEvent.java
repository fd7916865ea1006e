package com.brivotia.game.event;

/**
 * vip 升级发生变化
 */
public class VipLevelChangeEvent {
}
