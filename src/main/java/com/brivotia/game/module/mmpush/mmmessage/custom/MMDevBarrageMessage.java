package com.brivotia.game.module.mmpush.mmmessage.custom;

/**
 * 恶魔房间广播/弹幕。长链接下发。
 */
public class MMDevBarrageMessage {
    public int roomId;
    public byte type;//消息类型
    public String message;//内容，字段以 "@#" 分隔
}
