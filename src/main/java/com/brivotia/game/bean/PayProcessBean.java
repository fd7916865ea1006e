/*
 * Values needed to carry out one third-party payment for an order.
 */
package com.brivotia.game.bean;

/**
 * 第三方支付过程参数 payMethodId 23 支付宝扫码 24 微信小程序
 */
public class PayProcessBean {
    public int payMethodId;
    public String prePayTn;
    public String orderNum;
    public String miniProgramOrgId;
}
