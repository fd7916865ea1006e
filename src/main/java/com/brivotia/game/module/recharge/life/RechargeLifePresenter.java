/*
 * Loads the lifetime recharge day list for the user's level and hands it to the view after marking
 * which days count as recharged. A user ticket presenter is registered as a child through
 * addPresenter, and ticket queries are passed straight to it.
 */
package com.brivotia.game.module.recharge.life;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.ticket.UserTicketPresenter;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

import java.util.List;

public class RechargeLifePresenter extends BasePresenter<RechargeLifeContract.IRechargeLifeView> implements
        RechargeLifeContract.IRechargeLife {

    private UserTicketPresenter mUserTicketPresenter;

    public RechargeLifePresenter() {
        // This constructor builds its own ticket presenter; the other one takes every dependency
        // from the caller.
        mUserTicketPresenter = new UserTicketPresenter();
        addPresenter(mUserTicketPresenter);
    }

    public RechargeLifePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean, UserTicketPresenter userTicketPresenter) {
        super(retrofitApi, gson, userInfoBean);
        mUserTicketPresenter = userTicketPresenter;
        addPresenter(mUserTicketPresenter);
    }

    @Override
    public void queryRechargeLife() {
        // Sends userLevel through the common parameter map and delivers the result on the main
        // thread; addDisposable ties the subscription to this presenter.
        addDisposable(mRetrofitApi.queryRechargeListLife(HttpParamsConfig.getCommParamMap("userLevel", String.valueOf(mUserInfoBean.userLevel)))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<List<RechargeListBean>>() {
                    @Override
                    public void onSucceeded(List<RechargeListBean> data) {
                        if (!ListUtils.isEmpty(data)) {
                            // todayIndex stays 0 until today's item is met, so every earlier item
                            // in list order is marked recharged, as is any later item with a
                            // smaller dayNum. Today's item counts as recharged when its status is
                            // 0. Example: for days 1 to 5 with today on day 3 and status 1, days 1
                            // to 3 get true, true, false.
                            int todayIndex = 0;
                            for (int i = 0; i < data.size(); i++) {
                                RechargeListBean bean = data.get(i);
                                if (bean.today == 1) {
                                    todayIndex = bean.dayNum;
                                    bean.lifeRecharged = bean.status == 0;
                                } else {
                                    if (todayIndex == 0 || bean.dayNum < todayIndex) {
                                        bean.lifeRecharged = true;
                                    }
                                }
                            }
                        }
                        // Null or empty data reaches the view unchanged.
                        checkView(view -> view.queryRechargeLifeSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<RechargeListBean>> httpParamsResultBean) {
                        // Failure details are dropped, so the view only learns that loading
                        // failed.
                        checkView(RechargeLifeContract.IRechargeLifeView::queryRechargeLifeFailed);
                    }
                }));
    }

    @Override
    public void queryUserRechargeTicket() {
        mUserTicketPresenter.queryUserRechargeTicket();
    }
}
