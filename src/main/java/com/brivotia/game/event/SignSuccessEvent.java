package com.brivotia.game.event;

/**
 * 签到成功
 */
public class SignSuccessEvent {
}
