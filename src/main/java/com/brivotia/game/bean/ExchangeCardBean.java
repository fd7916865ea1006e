package com.brivotia.game.bean;

/**
 * 卡币兑换：用 coinCardNum 张卡币卡兑换奖励，convertible 1 可兑换 0 卡币不足
 */
public class ExchangeCardBean extends GoCustomerTaskRewardBean {
    public int ruleId;
    public int coinCardNum;
    public int convertible;
}
