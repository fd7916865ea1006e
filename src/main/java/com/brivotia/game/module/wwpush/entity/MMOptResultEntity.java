/*
 * Read-only view of one machine operation result: private fields exposed through getters, with no
 * setters. result is a single byte code, and gameId is a long while roomId is an int.
 */
package com.brivotia.game.module.wwpush.entity;

/**
 * 机台操作结果（长链接下发）
 */
public class MMOptResultEntity {
    private int roomId;
    private String mac;
    private byte result;
    private int countDown;
    private long gameId;
    private String expand;
    private int num;

    public int getRoomId() {
        return roomId;
    }

    public String getMac() {
        return mac;
    }

    public byte getResult() {
        return result;
    }

    public int getCountDown() {
        return countDown;
    }

    public long getGameId() {
        return gameId;
    }

    public String getExpand() {
        return expand;
    }

    public int getNum() {
        return num;
    }
}
