/*
 * Holds the coins granted by claiming one mail reward.
 */
package com.brivotia.game.bean;

/**
 * 邮件领取结果
 */
public class EmailRewardResultBean {
    public long coin;
}
