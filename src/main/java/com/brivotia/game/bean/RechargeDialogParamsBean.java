/*
 * Options handed to the recharge page. The class is Serializable, so any coupon or list it holds
 * must also be serializable when it is written.
 */
package com.brivotia.game.bean;

import com.brivotia.game.module.wwpush.bean.RechargeListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 充值页参数
 */
public class RechargeDialogParamsBean implements Serializable {
    /**
     * 0 默认 1 普通 2 竖屏分栏 3 横屏普通 4 横屏分栏
     */
    public int rechargeShowType;
    /**
     * 优先展示的页签 viewId，-1 为不指定
     */
    public int alwaysShowType = -1;
    /**
     * 房间内金币不足
     */
    public boolean coinLess;
    public boolean coinPush;
    public boolean playing;
    public int showStatus;
    public boolean showCharge;
    /**
     * 选中有未领取奖励的周期礼包
     */
    public boolean checkUnGet;
    public boolean checkCoupon;
    public CouponBean selectCoupon;
    public int homeFloatCouponType;
    /**
     * 游乐行档位
     */
    public List<RechargeListBean> funList;
}
