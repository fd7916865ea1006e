/*
 * Pairs one room level with its entry coin threshold, which is held as a long.
 */
package com.brivotia.game.bean;

/**
 * 推币机房间等级与进入所需的最低金币
 */
public class CoinPushLevelBean {
    public int level;
    public long minAmount;
}
