package com.brivotia.game.bean;

import java.util.List;

/**
 * 回馈任务 taskStatus 0 未解锁 1 进行中 2 已完成 3 已领取
 */
public class GoCustomerTaskBean {
    public int taskSort;
    public int taskStatus;
    public int costTotal;
    public int targetCoinNum;
    public List<GoCustomerTaskRewardBean> taskRewards;
}
