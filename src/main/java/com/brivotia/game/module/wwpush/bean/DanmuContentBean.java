/*
 * One danmu entry. RoomMessageAdapter reads nickName, content and type, and type 1 tints the whole
 * line.
 */
package com.brivotia.game.module.wwpush.bean;

/**
 * 弹幕列表项
 */
public class DanmuContentBean {
    public String nickName;
    public String content;
    public String userId;
    public int type;//0 普通 1 特殊弹幕
    public int level;
    public int effectClosed;
}
