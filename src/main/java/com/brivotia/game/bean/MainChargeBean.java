package com.brivotia.game.bean;

/**
 * 首页充值入口 type -1 活动 1 签到 2 开局特惠 3 生命之泉 4 会员日 5 紧急救援 6 新手训练营 8 新手限时 9 周期卡
 */
public class MainChargeBean {
    public int type;
    public int drawableRes;
    /**
     * 名称字符串资源，nameStr 不为空时优先
     */
    public int name;
    public String nameStr;
    /**
     * 倒计时(毫秒)；会员日入口为 1 时展示动图
     */
    public long countDown;
    public boolean showUnread;
    public MainChargeDialogShowBean bannerBean;

    public MainChargeBean(int type, int drawableRes, int name) {
        this.type = type;
        this.drawableRes = drawableRes;
        this.name = name;
    }
}
