package com.brivotia.game.event;

/**
 * 未成年人模式改变
 */
public class TeenagerModeChangEvent {
}
