/*
 * Carries the parameters of one recharge order as public fields with no logic. Fields initialised
 * to -1 mean unset, and the rest start at 0 or null.
 */
package com.brivotia.game.module.wwpush.bean;

/**
 * 一次充值下单的参数。-1 表示未设置：selectType 未选支付方式，mxzRechargeType 与 haveFunType 不上传。
 */
public class PayMMOrderBean {
    public int selectType = -1;//支付方式
    public int configId;
    public int tickId;//优惠券id
    public int isCardRecharge;//1 周期卡充值
    public int isFirstRecharge;
    public int payType;//充值类型
    /**
     * This is a boxed Double, so unlike the primitive fields it stays null until an amount is
     * assigned.
     */
    public Double payAmount;
    public double rewardCoin;
    public int mxzRechargeType = -1;
    public int cardRenewalDiscount;//续费折扣，0 无
    public int haveFunType = -1;
    public int haveFunNum;
    public int haveFunRoomId;
    public int haveFunDiscountFlag;
    public String page;
    public String source;
    public String amountAppendStr;
}
