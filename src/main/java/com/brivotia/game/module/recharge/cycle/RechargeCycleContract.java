/*
 * Declares loading the daily, weekly and monthly package lists and claiming one free-coin item,
 * with success and failure callbacks for each. A successful claim returns the caller's bean and
 * index.
 */
package com.brivotia.game.module.recharge.cycle;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.RechargeCycleWrapBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;

/**
 * 日、周、月礼包：列表与免费金币领取。index 0 日 1 周 2 月
 */
public interface RechargeCycleContract {
    interface IRechargeCycle {
        void queryRechargeCycleList();

        void getFreeCoin(RechargeListBean bean, int index);
    }

    interface IRechargeCycleView extends IBaseView {
        void queryRechargeCycleListSuccess(RechargeCycleWrapBean wrapBean);

        void queryRechargeCycleListFailed();

        void getFreeCoinSuccess(RechargeListBean bean, int index);

        void getFreeCoinFailed();
    }
}
