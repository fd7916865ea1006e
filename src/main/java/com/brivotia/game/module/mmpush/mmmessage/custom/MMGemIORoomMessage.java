/*
 * Public fields only, no methods; unset numeric fields read as zero.
 */
package com.brivotia.game.module.mmpush.mmmessage.custom;

/**
 * 宝石进出房间结果。长链接下发。
 */
public class MMGemIORoomMessage {
    public int roomId;
    public byte result;
    public String extend;//扩展信息 "flag@#recordId"
    public int countDown;//游戏倒计时(秒)
}
