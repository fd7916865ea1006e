package com.brivotia.game.bean;

/**
 * 任务的一档进度 status 0 未完成 1 可领取 2 已领取
 */
public class TaskProgressBean {
    public int status;
    public int finishNum;
    public int progressNum;
    /**
     * 奖励金币，为 0 时奖励积分
     */
    public long coin;
    public int integrate;
    /**
     * 领取需要的 VIP 等级
     */
    public int limitLevel;
    /**
     * 提前领取礼包：加赠金币、价格、原价、档位
     */
    public String giftAmount;
    public int amount;
    public double money;
    public double originalPrice;
    public int configId;
}
