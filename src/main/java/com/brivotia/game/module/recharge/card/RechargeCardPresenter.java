/*
 * Loads the recharge card list and claims a card's bonus coins through RetrofitApi, then reports
 * each outcome to the recharge card view. Both requests are registered with addDisposable. Each
 * success or failure callback goes straight to mView when it is set, and otherwise through
 * ifViewAttached.
 */
package com.brivotia.game.module.recharge.card;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.wwpush.bean.MMMonthCardsBean;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeCardPresenter extends BasePresenter<RechargeCardContract.IRechargeCardView> implements RechargeCardContract.IRechargeCard {

    /**
     * queryRechargeCard dereferences mUserInfoBean, so that field must be non-null before the
     * method runs when this constructor is used.
     */
    public RechargeCardPresenter() {
    }

    public RechargeCardPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void queryRechargeCard() {
        // The request sends the common parameter map plus userLevel as a string, so level 3 is
        // sent as "3".
        addDisposable(mRetrofitApi.queryRechargeListCard(HttpParamsConfig.getCommParamMap(
                "userLevel", String.valueOf(mUserInfoBean.userLevel)))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<List<MMMonthCardsBean>>() {
                    @Override
                    public void onSucceeded(List<MMMonthCardsBean> data) {
                        // The list is passed on unchanged. When mView is null, the result is
                        // handed to ifViewAttached instead of being dropped here.
                        if (mView != null) {
                            mView.queryRechargeCardSuccess(data);
                        } else {
                            ifViewAttached(iRechargeCardView -> iRechargeCardView.queryRechargeCardSuccess(data));
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<MMMonthCardsBean>> listHttpParamsResultBean) {
                        // The failure bean is not passed on, so the view only learns that the
                        // query failed.
                        if (mView != null) {
                            mView.queryRechargeCardFailed();
                        } else {
                            ifViewAttached(RechargeCardContract.IRechargeCardView::queryRechargeCardFailed);
                        }
                    }
                }));
    }

    /**
     * Only type reaches the server, as weekMonth. coin is never sent; it is echoed to both view
     * callbacks so the view can tell which amount and card the outcome belongs to.
     */
    @Override
    public void getCardCoin(int coin, int type) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("weekMonth", String.valueOf(type));
        // Unlike queryRechargeCard, this builds its map with getParamMap and mGameApp, and it
        // composes process(true) instead of io2Main.
        addDisposable(mRetrofitApi.dailyBonus(HttpParamsConfig.getParamMap(mGameApp, paramMap))
                .compose(process(true))
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object data) {
                        if (mView != null) {
                            mView.getCardCoinSuccess(coin, type);
                        } else {
                            ifViewAttached(iRechargeCardView -> iRechargeCardView.getCardCoinSuccess(coin, type));
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> httpParamsResultBean) {
                        if (mView != null) {
                            mView.getCardCoinFailed(coin, type);
                        } else {
                            ifViewAttached(iRechargeCardView -> iRechargeCardView.getCardCoinFailed(coin, type));
                        }
                    }
                }));
    }
}
