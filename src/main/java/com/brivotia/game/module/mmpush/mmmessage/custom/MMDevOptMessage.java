/*
 * Public fields only, no methods; unset numeric fields read as zero.
 */
package com.brivotia.game.module.mmpush.mmmessage.custom;

/**
 * 恶魔游戏操作结果。长链接下发。
 */
public class MMDevOptMessage {
    public int roomId;
    public byte result;
    public byte operate;//操作类型
    public String expand;//扩展信息，字段以 "@#" 分隔
}
