/*
 * Declares the new-user limited recharge query, keyed by a trigger condition, and the view
 * callbacks for the item list or a failure.
 */
package com.brivotia.game.module.recharge.newuser;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;

import java.util.List;

/**
 * 新人限时充值
 */
public interface RechargeNewUserContract {
    interface IRechargeNewUser {
        /**
         * RechargeUtils passes RechargeNewUserPresenter.RECHARGE_NEW_USER_ROOM_LIST here.
         */
        void queryRechargeNewUser(int triggerCondition);
    }

    interface IRechargeNewUserView extends IBaseView {
        void queryRechargeNewUserSuccess(List<RechargeListBean> data);

        void queryRechargeNewUserFailed();
    }
}
