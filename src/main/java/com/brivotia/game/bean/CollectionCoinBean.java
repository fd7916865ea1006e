/*
 * The coin totals arrive as text and must be parsed before they are used, while the two flags and
 * onlineReturnCoin are plain ints.
 */
package com.brivotia.game.bean;

/**
 * 存钱罐（点金）信息，金币数量为数字文本
 */
public class CollectionCoinBean {
    public String totalCoin;
    public String ttlCostCoin;
    public String ttlRechargeCoin;
    public String ttlOnlineCoin;
    /**
     * 1 可开启领取
     */
    public int canOpenFlag;
    /**
     * 1 在线时可累加金币
     */
    public int canAddOnlineFlag;
    /**
     * 每次在线累加的金币
     */
    public int onlineReturnCoin;
    public boolean showDialog;
}
