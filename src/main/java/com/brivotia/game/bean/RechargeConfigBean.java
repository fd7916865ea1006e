/*
 * Holds the upper and lower rows of recharge tabs for one scene, and the viewIds that count as
 * cycle gifts.
 */
package com.brivotia.game.bean;

import java.util.List;

/**
 * 充值页两排页签
 */
public class RechargeConfigBean {
    /**
     * 日、周、月礼包的 viewId
     */
    public static final int[] RECHARGE_CONFIG_TYPE_CYCLE_IDS = {4, 5, 6};

    public List<RechargeConfigItemBean> listUp;
    public List<RechargeConfigItemBean> listDown;
}
