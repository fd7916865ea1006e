/*
 * Pairs the user level and the piggy-bank coins, both held as strings, for a web page.
 */
package com.brivotia.game.bean;

/**
 * 传给 H5 的点金信息：用户等级与存钱罐金币
 */
public class H5CloudCCResultBean {
    public String level;
    public String coins;

    public H5CloudCCResultBean(String level, String coins) {
        this.level = level;
        this.coins = coins;
    }
}
