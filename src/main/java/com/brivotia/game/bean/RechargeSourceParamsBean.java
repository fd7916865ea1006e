/*
 * Records where a successful recharge came from and what it gave: page, source, amount as text,
 * pay type, reward coins, an optional card, and daily-charge items.
 */
package com.brivotia.game.bean;

import com.brivotia.game.module.wwpush.bean.MMMonthCardsBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;

import java.util.List;

/**
 * 充值成功的来源与结果
 */
public class RechargeSourceParamsBean {
    public String page;
    public String source;
    public String amount;
    public int payType;
    public int rewardCoin;
    public MMMonthCardsBean cardsBean;
    public List<RechargeListBean> rechargeLifeList;
}
