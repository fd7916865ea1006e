package com.brivotia.game.event;

/**
 * 紧急开奖
 */
public class EmergencyGetEvent {
}
