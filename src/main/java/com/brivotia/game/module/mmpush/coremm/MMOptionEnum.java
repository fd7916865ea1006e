/*
 * Claw machine control codes, each carried as the one-byte value in cmd. Each of the four
 * directions has a press code (LONG) and a release code (CANCEL), and there are separate codes for
 * start and catch.
 */
package com.brivotia.game.module.mmpush.coremm;

/**
 * 娃娃机操作指令：方向键按下（LONG）与松开（CANCEL）、开始、抓取
 */
public enum MMOptionEnum {
    OPTION_GAME_START((byte) 1),
    OPTION_FRONT_LONG((byte) 2),
    OPTION_FRONT_CANCEL((byte) 3),
    OPTION_BACK_LONG((byte) 4),
    OPTION_BACK_CANCEL((byte) 5),
    OPTION_LEFT_LONG((byte) 6),
    OPTION_LEFT_CANCEL((byte) 7),
    OPTION_RIGHT_LONG((byte) 8),
    OPTION_RIGHT_CANCEL((byte) 9),
    OPTION_CATCH((byte) 10);

    public final byte cmd;

    MMOptionEnum(byte cmd) {
        this.cmd = cmd;
    }
}
