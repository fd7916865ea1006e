/*
 * Data for the success dialog: orientation, recharge or exchange, coins gained, and an optional
 * card or daily-charge list.
 */
package com.brivotia.game.bean;

import com.brivotia.game.module.wwpush.bean.MMMonthCardsBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;

import java.util.List;

/**
 * 充值或兑换成功弹框参数
 */
public class RechargeSuccessParamsBean {
    public boolean isLandSpace;
    /**
     * true 充值成功，false 兑换成功
     */
    public boolean rechargeSuc;
    public int coinGet;
    public MMMonthCardsBean cardBean;
    public List<RechargeListBean> rechargeLifeList;
}
