/*
 * Declares the start-card recharge list query and the view callbacks for the list or a failure.
 */
package com.brivotia.game.module.recharge.start;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;

import java.util.List;

/**
 * 启航卡（开局特惠）充值
 */
public interface RechargeStartContract {
    interface IRechargeStart {
        void queryRechargeStart();
    }

    interface IRechargeStartView extends IBaseView {
        void queryRechargeStartSuccess(List<RechargeListBean> data);

        void queryRechargeStartFailed();
    }
}
