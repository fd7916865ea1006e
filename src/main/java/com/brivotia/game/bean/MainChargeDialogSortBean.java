/*
 * One entry of the popup order: type, config id and the always-show flag.
 */
package com.brivotia.game.bean;

/**
 * 首页充值弹窗展示顺序，alwaysShow 1 为每次优先展示
 */
public class MainChargeDialogSortBean {
    public int type;
    public int configId;
    public int alwaysShow;
}
