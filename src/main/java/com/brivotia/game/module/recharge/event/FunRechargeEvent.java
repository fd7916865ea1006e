package com.brivotia.game.module.recharge.event;

public class FunRechargeEvent {
}
