/*
 * Coin pusher commands, each carried as the one-byte code in cmd.
 */
package com.brivotia.game.module.mmpush.coremm;

/**
 * 推币机操作指令
 */
public enum MMPushOptEnum {
    OPTION_GAME_START((byte) 1),//开始游戏
    OPTION_ADD_COIN((byte) 2),//投币
    OPTION_WIPER((byte) 3),//雨刷
    OPTION_DEPLANE((byte) 4);//下机

    public final byte cmd;

    MMPushOptEnum(byte cmd) {
        this.cmd = cmd;
    }
}
