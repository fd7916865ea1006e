/*
 * Public fields only; seat strings stay null until set and roomId reads zero.
 */
package com.brivotia.game.module.mmpush.mmmessage.custom;

/**
 * 恶魔进出房间结果，带四个座位的信息。长链接下发。
 */
public class MMDevIORoomMessage {
    public int roomId;
    public String p1Info;//1号位信息
    public String p2Info;
    public String p3Info;
    public String p4Info;
}
