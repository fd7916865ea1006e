/*
 * Holds one coupon with its type, discount, count and expiry, given both as text and in
 * milliseconds; Serializable lets it be put in an Intent or Bundle.
 */
package com.brivotia.game.bean;

import java.io.Serializable;

/**
 * 优惠券 cardConfigType 1 满减 4 包机卡 5 充值折扣 6 卡币卡
 */
public class CouponBean implements Serializable {
    public String cardId;
    public int cardConfigType;
    public String cardConfigDisCount;
    public String pushCardEffectiveMinutes;
    public int number;
    public String expirationDate;
    public long expirationDateTime;
    /**
     * 服务端当前时间
     */
    public long sysMs;
    /**
     * 本地展开状态
     */
    public boolean unfold;
}
