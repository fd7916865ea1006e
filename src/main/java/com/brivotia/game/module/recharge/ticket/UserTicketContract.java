/*
 * Contract for querying the user's recharge coupons. The presenter side has a single query call,
 * and the view receives either the coupon list or a failure with no detail.
 */
package com.brivotia.game.module.recharge.ticket;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.CouponBean;

import java.util.List;

/**
 * 用户可用充值券
 */
public interface UserTicketContract {
    interface IUserRechargeTicket {
        void queryUserRechargeTicket();
    }

    interface IUserRechargeTicketView extends IBaseView {
        void queryUserRechargeTicketSuccess(List<CouponBean> couponBeans);

        void queryUserRechargeTicketFail();
    }
}
