/*
 * Merges the view and presenter contracts of the recharge sub-features into one pair of
 * interfaces. A single screen can therefore implement every callback, and a single presenter can
 * expose every request.
 */
package com.brivotia.game.module.recharge.presenter;

import com.brivotia.game.module.main.MainUserContract;
import com.brivotia.game.module.recharge.card.RechargeCardContract;
import com.brivotia.game.module.recharge.cycle.RechargeCycleContract;
import com.brivotia.game.module.recharge.exchange.ExchangeContract;
import com.brivotia.game.module.recharge.life.RechargeLifeContract;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserContract;
import com.brivotia.game.module.recharge.start.RechargeStartContract;
import com.brivotia.game.module.recharge.ticket.UserTicketContract;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;

import java.util.List;

public interface RechargeContract {
    /**
     * Adds the normal recharge list callbacks to the combined view interface.
     */
    interface RechargeView extends RechargeCardContract.IRechargeCardView, UserTicketContract.IUserRechargeTicketView, ExchangeContract.IExchangeView, RechargeCycleContract.IRechargeCycleView, MainUserContract.MainUserView, RechargeStartContract.IRechargeStartView, RechargeLifeContract.IRechargeLifeView, RechargeNewUserContract.IRechargeNewUserView {

        void getRechargeLisSuc(List<RechargeListBean> data);

        void getRechargeLisFail();

    }

    /**
     * The combined request interface; getRechargeList is the only request defined here rather than
     * inherited.
     */
    interface IRecharge extends RechargeCardContract.IRechargeCard, UserTicketContract.IUserRechargeTicket, ExchangeContract.IExchange, RechargeCycleContract.IRechargeCycle, MainUserContract.IMainUser, RechargeStartContract.IRechargeStart, RechargeLifeContract.IRechargeLife, RechargeNewUserContract.IRechargeNewUser {
        void getRechargeList(int rechargeType);
    }
}
