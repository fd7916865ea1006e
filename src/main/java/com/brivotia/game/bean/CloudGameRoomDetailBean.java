/*
 * Describes a cloud game room: its type, its game URL, and the coin price and length of each
 * renewal.
 */
package com.brivotia.game.bean;

/**
 * 云游戏房间详情
 */
public class CloudGameRoomDetailBean {
    public int typeId;
    public String typeName;
    public String gameType;
    public String gameUrl;
    /**
     * 续费所需金币
     */
    public int amount;
    /**
     * 每次续费的时长（秒）
     */
    public int timeLimit;
}
