/*
 * Bundles the inputs for a recharge dialog: the chosen amount item or cycle card, an optional
 * recommended card, a coupon list with the selected id, display flags and a result listener.
 */
package com.brivotia.game.module.wwpush.bean;

import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.compack.mmutils.PayUtils;

import java.util.List;

/**
 * 充值弹框参数：金额项 amountBean 或周期卡 cardsBean 二选一。
 */
public class RechargeParamBean {
    public int mxzRechargeType;
    public RechargeListBean amountBean;
    public MMMonthCardsBean cardsBean;
    public MMMonthCardsBean cardsRecommendBean;//推荐的周期卡
    public boolean isCheckRecommend;//选中了推荐卡
    public boolean isLandSpace;
    public boolean isActivityCharge;
    /**
     * Defaults to true, so a caller must clear it to show no level bonus. hadHighLevelReward()
     * simply returns this field.
     */
    public boolean hadHighLevelReward = true;//是否享受等级加赠
    public List<CouponBean> ticketBeans;
    public int selectTicketId;
    public PayUtils.RechargeListenerWithSourceListener listener;

    /**
     * Only the recharge type is required; every other field is assigned afterwards.
     */
    public RechargeParamBean(int mxzRechargeType) {
        this.mxzRechargeType = mxzRechargeType;
    }

    public boolean hadHighLevelReward() {
        return hadHighLevelReward;
    }
}
