/*
 * Version-check data with update and force flags; VersionBean extends it without adding fields.
 */
package com.brivotia.game.bean;

/**
 * 版本更新信息，rewardCoin 大于 0 时更新有奖励
 */
public class UpgradeBean {
    public boolean update;
    public boolean force;
    public String url;
    public String version;
    public int rewardCoin;

    public boolean checkHasReward() {
        return rewardCoin > 0;
    }
}
