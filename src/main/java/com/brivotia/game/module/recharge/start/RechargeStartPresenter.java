/*
 * Fetches the start-card option list for the current user's level and passes the outcome to the
 * attached view. queryRechargeStart builds the common parameter map plus userLevel, composes the
 * request with ThreadUtils.io2Main, and registers the subscription through addDisposable. Both
 * success and failure are routed through checkView.
 */
package com.brivotia.game.module.recharge.start;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * 按用户等级查询启航卡列表。
 */
public class RechargeStartPresenter extends BasePresenter<RechargeStartContract.IRechargeStartView> implements RechargeStartContract.IRechargeStart {

    public RechargeStartPresenter() {
    }

    public RechargeStartPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void queryRechargeStart() {
        // The level is read from mUserInfoBean at the moment of the call and sent as a decimal
        // string, so each query uses whatever level is held then.
        addDisposable(mRetrofitApi.queryRechargeListStart(HttpParamsConfig.getCommParamMap("userLevel", String.valueOf(mUserInfoBean.userLevel)))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<List<RechargeListBean>>() {
                    @Override
                    public void onSucceeded(List<RechargeListBean> data) {
                        checkView(view -> view.queryRechargeStartSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<RechargeListBean>> root) {
                        // The failed root is dropped, so the view learns only that the query
                        // failed, never why.
                        checkView(RechargeStartContract.IRechargeStartView::queryRechargeStartFailed);
                    }
                }));
    }
}
