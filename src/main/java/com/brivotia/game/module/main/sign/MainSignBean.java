package com.brivotia.game.module.main.sign;

/**
 * 签到项
 */
public class MainSignBean {
    public int signDay;
    public int signCoin;
    public String iconUrl;
    public int signStatus;//2 可签到 3 已签到
    public int signLevelBegin;
    public int timesNum;//倍数
    public int timesLevelBegin;
}
