/*
 * Plain data holder for one VIP level's card grant and effective minutes.
 */
package com.brivotia.game.bean;

/**
 * VIP 包机卡，havePushCard 1 已持有
 */
public class VipBlockBookingCardBean {
    public int level;
    public int giveCardNum;
    public int pushCardEffectiveMinutes;
    public int havePushCard;
}
