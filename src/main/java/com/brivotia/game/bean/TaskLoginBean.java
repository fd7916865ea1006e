/*
 * Data holder for one login-reward day and its reward tier.
 */
package com.brivotia.game.bean;

/**
 * 连续登录奖励的一天，finishStatus 1 可领取
 */
public class TaskLoginBean {
    public int vipLimit;
    public int finishStatus;
    public TaskProgressBean mTaskProgressBean;
}
