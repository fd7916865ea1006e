/*
 * Serializable red-packet limits: amount and count ranges, send and receive counts, a time limit,
 * and two switches.
 */
package com.brivotia.game.module.arcadegame.bean;

import java.io.Serializable;

public class VipSettingBean implements Serializable {
    public int minAmount;
    public int maxAmount;
    public int minCount;
    public int maxCount;
    public int sendCount;
    public int recevieCount;
    public int limitSecond;
    public int vipEffectSwitch;
    public int redPacketSwitch;
}
