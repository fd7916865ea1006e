/*
 * Loads the full recharge and game configuration over the network and hands the result to the
 * attached view. The query sends the common parameter map, and the subscription goes through
 * addDisposable. A successful response is sent to queryRechargeConfigAllSuccess by way of
 * checkView; the per-type query and the failure callback have empty bodies here.
 */
package com.brivotia.game.module.main.recharge;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RechargeConfigWrapBean;
import com.brivotia.game.http.HttpParamsConfig;

public class RechargeConfigPresenter extends BasePresenter<RechargeConfigContract.RechargeConfigView> implements RechargeConfigContract.IRechargeConfig {
    /**
     * Type values meant for the per-type config query.
     */
    public static final int RECHARGE_CONFIG_TYPE_SHOP = 1;
    public static final int RECHARGE_CONFIG_TYPE_COIN_PUSH = 2;
    public static final int RECHARGE_CONFIG_TYPE_OTHER = 3;

    @Override
    public void queryRechargeConfig(int type) {
    }

    @Override
    public void queryRechargeConfigAll() {
        addDisposable(mRetrofitApi.getRechargeConfigAll(HttpParamsConfig.getCommParamMap()).compose(process(false)).subscribe(new BaseSubscribe<RechargeConfigWrapBean>() {
            @Override
            public void onFailed(HttpParamsResultBean<RechargeConfigWrapBean> resultBean) {
            }

            @Override
            public void onSucceeded(RechargeConfigWrapBean rechargeConfigWrapBean) {
                // The result is passed on through checkView, which gets the view from the base
                // presenter rather than holding its own reference.
                checkView(view -> view.queryRechargeConfigAllSuccess(rechargeConfigWrapBean));
            }
        }));
    }
}
