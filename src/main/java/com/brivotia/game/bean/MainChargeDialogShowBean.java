package com.brivotia.game.bean;

/**
 * 首页充值弹窗配置 type 0 活动图 1 签到 2 开局特惠 3 生命之泉 8 新手限时 9 周期卡
 */
public class MainChargeDialogShowBean {
    public int type;
    public int configId;
    public String name;
    /**
     * 弹窗中的活动图
     */
    public String picture;
    /**
     * 首页浮窗图
     */
    public String fwPic;
    public String linkUrl;
}
