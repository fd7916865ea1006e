/*
 * Loads the cycle package list for the current user's level and claims free coins for a single
 * item. Both requests report success or failure to the view. The list request and the claim run
 * their responses through different transformers.
 */
package com.brivotia.game.module.recharge.cycle;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RechargeCycleWrapBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

/**
 * 日、周、月礼包列表（按用户等级）与其中免费金币的领取。
 */
public class RechargeCyclePresenter extends BasePresenter<RechargeCycleContract.IRechargeCycleView> implements RechargeCycleContract.IRechargeCycle {

    public RechargeCyclePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void queryRechargeCycleList() {
        // userLevel is read from the mUserInfoBean passed at construction, at the moment of the
        // call. The list uses ThreadUtils.io2Main() directly rather than process(...).
        addDisposable(mRetrofitApi.queryRechargeListCycle(HttpParamsConfig.getCommParamMap("userLevel", String.valueOf(mUserInfoBean.userLevel)))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<RechargeCycleWrapBean>() {
                    @Override
                    public void onSucceeded(RechargeCycleWrapBean data) {
                        checkView(view -> view.queryRechargeCycleListSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<RechargeCycleWrapBean> root) {
                        checkView(RechargeCycleContract.IRechargeCycleView::queryRechargeCycleListFailed);
                    }
                }));
    }

    /**
     * 领取成功后把原 bean 与 index 交回 View，由其从对应列表中移除。
     */
    @Override
    public void getFreeCoin(RechargeListBean bean, int index) {
        // Only configId is sent. index plays no part in the request and is kept only to hand back
        // in the callback.
        addDisposable(mRetrofitApi.getRechargeListCycleFreeCoin(HttpParamsConfig.getCommParamMap("configId", String.valueOf(bean.configId)))
                .compose(process(true))
                .subscribe(new BaseSubscribe<Integer>() {
                    // The Integer in the response is not used; the view receives only the original
                    // bean and index.
                    @Override
                    public void onSucceeded(Integer data) {
                        checkView(view -> view.getFreeCoinSuccess(bean, index));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Integer> root) {
                        checkView(RechargeCycleContract.IRechargeCycleView::getFreeCoinFailed);
                    }
                }));
    }
}
