/*
 * Room entry and exit commands, each carried as the one-byte code in cmd.
 */
package com.brivotia.game.module.mmpush.coremm;

/**
 * 进出房间指令
 */
public enum MMRoomOptEnum {
    OPTION_LOGIN((byte) 1),//进入房间
    OPTION_LOGOUT((byte) 2);//退出房间

    public final byte cmd;

    MMRoomOptEnum(byte cmd) {
        this.cmd = cmd;
    }
}
