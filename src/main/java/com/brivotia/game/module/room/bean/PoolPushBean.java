/*
 * Banner entry that also carries a push-coin pool total and a pool link URL.
 */
package com.brivotia.game.module.room.bean;

import com.brivotia.game.bean.BannerBean;

/**
 * 推币奖池，作为一页 banner 显示
 */
public class PoolPushBean extends BannerBean {
    public long poolAmount;//奖池总数
    public String jump2PoolLinkUrl;
}
