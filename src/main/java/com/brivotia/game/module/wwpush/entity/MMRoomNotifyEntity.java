/*
 * Read-only room notification exposed through getters with no setters. type is a single byte code,
 * and splitting message is left to the caller.
 */
package com.brivotia.game.module.wwpush.entity;

/**
 * 房间通知（长链接下发）；message 字段以 "@#" 分隔
 */
public class MMRoomNotifyEntity {
    private int roomId;
    private String mac;
    private byte type;
    private String message;

    public int getRoomId() {
        return roomId;
    }

    public String getMac() {
        return mac;
    }

    public byte getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
