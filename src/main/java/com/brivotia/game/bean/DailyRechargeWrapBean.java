package com.brivotia.game.bean;

/**
 * 每日礼包
 */
public class DailyRechargeWrapBean {
}
