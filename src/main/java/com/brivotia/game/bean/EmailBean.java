/*
 * Holds one mail message with its creation time and reward state.
 */
package com.brivotia.game.bean;

/**
 * 邮件，rewardStatus：0 无奖励，1 未领取，2 已领取
 */
public class EmailBean {
    public String id;
    public String title;
    public String content;
    public long createTime;
    public int rewardStatus;
}
