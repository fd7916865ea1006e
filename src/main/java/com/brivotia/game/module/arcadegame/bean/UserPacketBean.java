/*
 * Serializable user red-packet data: profile fields, free amount and count, effect levels, role,
 * finish counts and amounts, and VIP limits.
 */
package com.brivotia.game.module.arcadegame.bean;

import java.io.Serializable;

public class UserPacketBean implements Serializable {
    public String userId;
    public String portrait;
    public String nickName;
    public int level;
    public String freeAmount;
    public int freeCount;
    public int effectLevelRoom;
    public int effectLevelPortrait;
    public VipSettingBean vipSetting;
    public int redPacketRole;
    public int freeFinshCount;
    public int freeFinshAmount;
    public int payFinshCount;
    public int payFinshAmount;
}
