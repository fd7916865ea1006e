package com.brivotia.game.event;

/**
 * 充值成功
 */
public class RechargeSuccessEvent {
}
