package com.brivotia.game.module.main.membersday;

/**
 * 会员日回馈任务
 */
public class MembersDayBackBean {
    public String taskName;
    public String taskImage;
    public int rewardValue;
    public int completeValue;
    public int targetValue;
    public int completeStatus;//1 可领取 2 已领取
}
