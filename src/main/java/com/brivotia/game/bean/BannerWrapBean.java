/*
 * Holds the banner list under the field name bannerRedisModels.
 */
package com.brivotia.game.bean;

import java.util.List;

/**
 * 轮播图列表
 */
public class BannerWrapBean {
    public List<BannerBean> bannerRedisModels;
}
