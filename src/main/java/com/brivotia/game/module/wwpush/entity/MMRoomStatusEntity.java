/*
 * Read-only enter or leave result exposed through getters with no setters: a byte result code, a
 * long game id, a free-form expand string and an int countdown.
 */
package com.brivotia.game.module.wwpush.entity;

/**
 * 进出房间结果（长链接下发）
 */
public class MMRoomStatusEntity {
    private byte result;
    private long gameId;
    private String expand;
    private int countDown;

    public byte getResult() {
        return result;
    }

    public long getGameId() {
        return gameId;
    }

    public String getExpand() {
        return expand;
    }

    public int getCountDown() {
        return countDown;
    }
}
