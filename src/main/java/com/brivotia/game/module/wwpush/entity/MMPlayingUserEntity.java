/*
 * Plain fields with no logic describing the user now playing. Flags such as effectClosed and
 * canHoldRoom are ints, not booleans.
 */
package com.brivotia.game.module.wwpush.entity;

/**
 * 当前游戏中的用户信息
 */
public class MMPlayingUserEntity {
    public int userId;
    public String nickName;
    public String portrait;
    public String photo;
    public int userLevel;
    public int effectLevelPortrait;
    public int effectClosed;
    public int totalMoney;
    public int canHoldRoom;
}
