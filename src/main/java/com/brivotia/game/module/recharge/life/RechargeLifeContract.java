/*
 * Extends the user recharge-ticket contract so that one presenter and one view handle both ticket
 * queries and the daily-recharge list. It adds the list query with its success and failure
 * callbacks.
 */
package com.brivotia.game.module.recharge.life;

import com.brivotia.game.module.recharge.ticket.UserTicketContract;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;

import java.util.List;

/**
 * 生命之泉（连续每日充值）。充值券查询由子 UserTicketPresenter 完成，结果回到同一个 View。
 */
public interface RechargeLifeContract {
    interface IRechargeLife extends UserTicketContract.IUserRechargeTicket {
        void queryRechargeLife();
    }

    interface IRechargeLifeView extends UserTicketContract.IUserRechargeTicketView {
        void queryRechargeLifeSuccess(List<RechargeListBean> data);

        void queryRechargeLifeFailed();
    }
}
