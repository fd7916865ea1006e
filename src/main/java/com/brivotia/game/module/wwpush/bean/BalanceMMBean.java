/*
 * Balance data from the server. getBalanceInfo copies it into UserInfoBean and compares its
 * userLevel to detect a level change.
 */
package com.brivotia.game.module.wwpush.bean;

/**
 * 用户余额
 */
public class BalanceMMBean {
    public String balance;
    public String bonusPoint;
    public int userLevel;
    public long rechargeTotal;//分
    public long taskRefreshMs;
}
