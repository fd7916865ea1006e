/*
 * One home game entry. typeId is a boxed Integer, so unlike the int fields it can be null when
 * absent.
 */
package com.brivotia.game.bean;

/**
 * 首页游戏入口
 */
public class MainGameTypeBean {
    public int type;
    /**
     * 云游戏子类型
     */
    public Integer typeId;
    public int status;
    public String icon;
    public String mktId;
    /**
     * 需要提示的云游戏子类型，逗号分隔
     */
    public String cloudTips;
    /**
     * 1 即将开放
     */
    public int isToBeOpened;
}
