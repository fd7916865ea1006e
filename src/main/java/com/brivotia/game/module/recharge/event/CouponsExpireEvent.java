package com.brivotia.game.module.recharge.event;

//优惠券过期事件
public class CouponsExpireEvent {
}
