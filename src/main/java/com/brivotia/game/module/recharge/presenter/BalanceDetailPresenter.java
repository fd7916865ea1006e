/*
 * Picks the coin or the points endpoint by flag, sends the same paging parameters to either one,
 * and reports the page or a failure to the view.
 */
package com.brivotia.game.module.recharge.presenter;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.bean.BalanceDetailBean;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 金币/积分明细，每页 PAGE_SIZE 条；少于一页即为最后一页。
 */
public class BalanceDetailPresenter extends BasePresenter<BalanceDetailContract.BalanceDetailView> implements BalanceDetailContract.IBalanceDetail {
    /**
     * Public, so that other code can compare the size of a returned page against it.
     */
    public static final int PAGE_SIZE = 20;

    public BalanceDetailPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void balanceDetailList(boolean typeCoin, int page) {
        // Built once and shared by both endpoints. For example, page 3 sends pageNum "3" and
        // pageSize "20".
        Map<String, String> params = HttpParamsConfig.getCommParamMap("pageNum", String.valueOf(page), "pageSize", String.valueOf(PAGE_SIZE));
        // true selects dollCoinDetailList and false selects integralDetailList; both return the
        // same response type.
        Observable<HttpParamsResultBean<List<BalanceDetailBean>>> observable = typeCoin
                ? mRetrofitApi.dollCoinDetailList(params) : mRetrofitApi.integralDetailList(params);
        // Uses ThreadUtils.io2Main() rather than process(...), as RechargeCyclePresenter's list
        // query does.
        addDisposable(observable.compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<List<BalanceDetailBean>>() {
                    @Override
                    public void onSucceeded(List<BalanceDetailBean> data) {
                        checkView(view -> view.onDetailListSuc(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<BalanceDetailBean>> root) {
                        checkView(BalanceDetailContract.BalanceDetailView::onDetailListFail);
                    }
                }));
    }
}
