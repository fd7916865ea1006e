package com.brivotia.game.bean;

/**
 * 徽章，receiveTime 大于 0 表示已获得
 */
public class BadgeItemBean {
    public String pic;
    public long receiveTime;
}
