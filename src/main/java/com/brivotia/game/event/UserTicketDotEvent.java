package com.brivotia.game.event;

/**
 * 用户券相关提示数字
 */
public class UserTicketDotEvent {
}
