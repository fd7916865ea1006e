/*
 * Asks the server for an order's recharge result and forwards it to the attached view. A result of
 * 1 becomes paySuccess; any other value, or a failed request, becomes payFailed. The request runs
 * through ThreadUtils.io2Main, and its subscription is tracked with addDisposable.
 */
package com.brivotia.game.module.pay;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

public class PayProcessPresenter extends BasePresenter<PayProcessContract.IPayProcessView> implements PayProcessContract.IPayProcess {

    public PayProcessPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfo) {
        super(retrofitApi, gson, userInfo);
    }


    @Override
    public void queryEBaoPayResult(final String code, String orderNum) {
        addDisposable(mRetrofitApi.eBaoAliCoinRechargeResult(HttpParamsConfig.getCommParamMap("orderNum", orderNum))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<Integer>() {
                    @Override
                    public void onSucceeded(Integer integer) {
                        // Delivery goes through ifViewAttached, so it depends on a view still
                        // being attached when the response arrives.
                        if (integer == 1) {
                            ifViewAttached(view -> view.paySuccess(code));
                        } else {
                            ifViewAttached(view -> view.payFailed(code));
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Integer> integerHttpParamsResultBean) {
                        ifViewAttached(view -> view.payFailed(code));
                    }
                }));
    }
}
