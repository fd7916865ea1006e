/*
 * Holds one banner's image, title, link URL and filter type.
 */
package com.brivotia.game.bean;

/**
 * 轮播图，filterType 1 为奖池页
 */
public class BannerBean {
    public String bannerPic;
    public String bannerTitle;
    public String bannerLinkUrl;
    public int filterType;
}
