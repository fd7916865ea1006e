package com.brivotia.game.module.wwpush.danmu;

/**
 * 最近弹幕
 */
public class LastDanmuBean {
    public String message;
    public int type;
}
