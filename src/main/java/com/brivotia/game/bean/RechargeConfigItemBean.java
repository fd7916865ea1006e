package com.brivotia.game.bean;

/**
 * 充值页签 viewId 1首充 2卡片 3每日礼包 4日 5周 6月 7金币商城 8新手 9商城 10兑换 11游乐行
 */
public class RechargeConfigItemBean {
    public int viewId;
    public String viewName;
    /**
     * 所属上级页签，如商城
     */
    public int parentViewId;
    public String parentViewName;
    /**
     * 1 可充值
     */
    public int rechargeable;
    /**
     * 1 总是优先展示
     */
    public int alwaysShow;

    public RechargeConfigItemBean() {
    }

    public RechargeConfigItemBean(int viewId, String viewName) {
        this.viewId = viewId;
        this.viewName = viewName;
    }
}
