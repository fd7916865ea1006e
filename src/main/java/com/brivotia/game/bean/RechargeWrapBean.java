/*
 * Wraps the list of recharge amount options.
 */
package com.brivotia.game.bean;

import com.brivotia.game.module.wwpush.bean.RechargeListBean;

import java.util.List;

/**
 * 充值档位列表
 */
public class RechargeWrapBean {
    public List<RechargeListBean> amountList;
}
