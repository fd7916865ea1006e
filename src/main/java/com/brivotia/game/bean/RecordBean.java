/*
 * One game record with room, prize, time, status and appeal flags.
 */
package com.brivotia.game.bean;

/**
 * 游戏记录
 */
public class RecordBean {
    public int roomId;
    public int roomType;
    public String giftName;
    public String thumb;
    public long createTime;
    public int status;
    /**
     * 1 已超过申诉时间
     */
    public int appealStatus;
    /**
     * 1 已申诉
     */
    public int isAppeal;
}
