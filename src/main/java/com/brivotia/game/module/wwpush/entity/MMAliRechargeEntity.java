/*
 * Holds the results of creating an order as plain string fields: one field per payment route plus
 * the order id.
 */
package com.brivotia.game.module.wwpush.entity;

/**
 * 充值下单结果
 */
public class MMAliRechargeEntity {
    public String prePayTn;
    public String orderString;//支付宝订单串
    public String miniProgramOrgId;//小程序原始id
    public String orderId;
}
