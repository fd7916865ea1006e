/*
 * Holds the invited-user count and the coin reward amount.
 */
package com.brivotia.game.bean;

/**
 * 邀请数据：已邀请人数与奖励金币
 */
public class InviteDataBean {
    public int count;
    public int amount;
}
