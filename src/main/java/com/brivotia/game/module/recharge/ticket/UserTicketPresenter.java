/*
 * Fetches the user's recharge coupons and hands the list, or a bare failure, to the attached view.
 * The request result is composed with ThreadUtils.io2Main before subscribing, the subscription is
 * registered through addDisposable, and both outcomes pass through checkView.
 */
package com.brivotia.game.module.recharge.ticket;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * 查询用户的充值券。也作为子 Presenter 挂在生命之泉与充值页的 Presenter 下，结果交给其 View。
 */
public class UserTicketPresenter extends BasePresenter<UserTicketContract.IUserRechargeTicketView> implements UserTicketContract.IUserRechargeTicket {

    public UserTicketPresenter() {
    }

    public UserTicketPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void queryUserRechargeTicket() {
        // Only the common parameter map is sent; no per-user field is added here.
        addDisposable(mRetrofitApi.queryRechargeTicket(HttpParamsConfig.getCommParamMap())
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<List<CouponBean>>() {
                    @Override
                    public void onSucceeded(List<CouponBean> data) {
                        checkView(view -> view.queryUserRechargeTicketSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<CouponBean>> root) {
                        // The failed root is dropped, so the view gets no error detail.
                        checkView(UserTicketContract.IUserRechargeTicketView::queryUserRechargeTicketFail);
                    }
                }));
    }
}
