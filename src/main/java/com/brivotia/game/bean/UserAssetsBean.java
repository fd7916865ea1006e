/*
 * Plain holder; both values are long rather than int.
 */
package com.brivotia.game.bean;

/**
 * 用户资产：金币与积分
 */
public class UserAssetsBean {
    public long balance;
    public long bonusPoint;
}
