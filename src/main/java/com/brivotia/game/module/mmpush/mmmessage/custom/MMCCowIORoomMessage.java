/*
 * Public fields only, no methods; unset roomId, result and countDown read as zero.
 */
package com.brivotia.game.module.mmpush.mmmessage.custom;

/**
 * 金牛进出房间结果。长链接下发。
 */
public class MMCCowIORoomMessage {
    public int roomId;
    public byte result;
    public String extend;//扩展信息 "flag@#recordId"
    public int countDown;//游戏倒计时(秒)
}
