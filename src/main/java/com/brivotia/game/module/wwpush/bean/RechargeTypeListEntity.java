package com.brivotia.game.module.wwpush.bean;

/**
 * 充值金额列表
 */
public class RechargeTypeListEntity {
}
