/*
 * Sends the three exchange requests through GameAppUtils.getApi(), runs each through
 * process(false), and hands the results to the attached IExchangeView. Every subscription is
 * registered with addDisposable so that the base presenter holds it. Each success callback reaches
 * a view only through mView, ifViewAttached or checkView.
 */
package com.brivotia.game.module.recharge.exchange;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.ExchangeCardBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.utils.GameAppUtils;
import com.google.gson.Gson;

import java.util.List;

public class ExchangePresenter extends BasePresenter<ExchangeContract.IExchangeView> implements ExchangeContract.IExchange {
    public ExchangePresenter() {
    }

    public ExchangePresenter(RetrofitApi api, Gson gson, UserInfoBean userInfo) {
        super(api, gson, userInfo);
    }

    @Override
    public void exchangeCoin(final String coin) {
        // The coin amount is sent as the balance parameter. On success, the same string is echoed
        // back to the view, not a value read from the response.
        addDisposable(GameAppUtils.getApi()
                .exchangeCoin(HttpParamsConfig.getCommParamMap("balance", String.valueOf(coin)))
                .compose(process(false))
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object businessBean) {
                        // Uses the direct mView reference when it is set, and otherwise falls back
                        // to ifViewAttached, which supplies the view through a callback.
                        if (mView != null) {
                            mView.exchangeCoinSuccess(coin);
                        } else {
                            ifViewAttached(view -> view.exchangeCoinSuccess(coin));
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> resultBean) {
                        if (mView != null) {
                            mView.exchangeCoinFailed();
                        } else {
                            ifViewAttached(view -> view.exchangeCoinFailed());
                        }
                    }
                }));
    }

    @Override
    public void queryExchangeCardList() {
        addDisposable(GameAppUtils.getApi()
                .queryExchangeCard(HttpParamsConfig.getCommParamMap())
                .compose(process(false))
                .subscribe(new BaseSubscribe<List<ExchangeCardBean>>() {
                    @Override
                    public void onSucceeded(final List<ExchangeCardBean> businessBean) {
                        // The server's list is passed to the view without any change by this code.
                        checkView(view -> view.queryExchangeCardListSuccess(businessBean));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<ExchangeCardBean>> resultBean) {

                    }
                }));
    }

    @Override
    public void exchangeCard(ExchangeCardBean cardBean) {
        // Only ruleId from the bean is sent. On success, the view receives the same bean instance
        // that was passed in, which identifies the exchanged row.
        addDisposable(GameAppUtils.getApi()
                .exchangeCard(HttpParamsConfig.getCommParamMap("ruleId", String.valueOf(cardBean.ruleId)))
                .compose(process(false))
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object businessBean) {
                        ifViewAttached(view -> view.exchangeCardSuccess(cardBean));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> resultBean) {

                    }
                }));
    }
}
