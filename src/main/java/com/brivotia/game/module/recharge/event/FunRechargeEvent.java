/*
 * Immutable event that carries either a recharge item click or, when isFunRule is true, a request
 * to open the rules.
 */
package com.brivotia.game.module.recharge.event;

import com.brivotia.game.module.wwpush.bean.RechargeListBean;

/**
 * 欢乐星球充值项点击；isFunRule 为 true 时打开规则（funItem 为 null）
 */
public class FunRechargeEvent {
    public final RechargeListBean funItem;
    public final boolean isFunRule;

    public FunRechargeEvent(RechargeListBean funItem, boolean isFunRule) {
        this.funItem = funItem;
        this.isFunRule = isFunRule;
    }
}
