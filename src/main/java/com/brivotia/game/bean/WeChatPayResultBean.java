package com.brivotia.game.bean;

/**
 * All pay parameters, timestamp included, are strings. None is parsed here.
 */
public class WeChatPayResultBean {
    /**
     * appId : 微信开放平台审核通过的应用的appId
     * nonceStr : 随机字符串
     * sign : 签名
     * timestamp : 时间戳
     */

    public String appId;
    public String nonceStr;
    public String orderId;
    public String packages;
    public String partnerId;
    public String prepayId;
    public String sign;
    public String timestamp;
}
