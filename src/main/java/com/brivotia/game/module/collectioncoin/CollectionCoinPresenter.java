/*
 * Runs three requests with the common parameters and passes the results to the view. User-info
 * queries are forwarded to a MainUserPresenter registered as a child through addPresenter.
 * Fetching the bean overwrites its showDialog with the caller's flag before delivery. Failures of
 * the fetch and of the online accrual produce no view callback. Opening the bank shows a loader
 * and reports both outcomes.
 */
package com.brivotia.game.module.collectioncoin;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.CollectionCoinBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.main.MainUserPresenter;
import com.google.gson.Gson;

/**
 * 存钱罐：查询、在线累加、开启领取；用户信息交给 MainUserPresenter
 */
public class CollectionCoinPresenter extends BasePresenter<CollectionCoinContract.ICollectionCoinView> implements CollectionCoinContract.ICollectionCoin {

    /**
     * Either created here or injected, and registered as a child presenter in both cases.
     */
    private final MainUserPresenter mMainUserPresenter;

    /**
     * Relies on BasePresenter's no-argument constructor and builds its own MainUserPresenter.
     */
    public CollectionCoinPresenter() {
        mMainUserPresenter = new MainUserPresenter();
        addPresenter(mMainUserPresenter);
    }

    public CollectionCoinPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean, MainUserPresenter mainUserPresenter) {
        super(retrofitApi, gson, userInfoBean);
        mMainUserPresenter = mainUserPresenter;
        addPresenter(mMainUserPresenter);
    }

    @Override
    public void queryUserInfo() {
        mMainUserPresenter.queryUserInfo();
    }

    @Override
    public void getCollectionCoinBean(boolean loadFirst, boolean again) {
        addDisposable(mRetrofitApi.getCollectionCoinBean(HttpParamsConfig.getCommParamMap())
                .compose(process(loadFirst))
                .subscribe(new BaseSubscribe<CollectionCoinBean>() {
                    @Override
                    public void onSucceeded(CollectionCoinBean data) {
                        // The showDialog value from the response is always replaced, so whether
                        // the bank pops up depends only on again.
                        data.showDialog = again;
                        checkView(view -> view.getCollectionCoinBeanSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<CollectionCoinBean> bean) {
                    }
                }));
    }

    @Override
    public void getCCOnlineCoin() {
        addDisposable(mRetrofitApi.getCCOnlineCoin(HttpParamsConfig.getCommParamMap())
                .compose(process(false))
                .subscribe(new BaseSubscribe<Integer>() {
                    @Override
                    public void onSucceeded(Integer flag) {
                        // A null body is reported as 0, a value outside the documented flags 1 and
                        // 2.
                        checkView(view -> view.getCCOnlineCoinSuccess(flag == null ? 0 : flag));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Integer> bean) {
                    }
                }));
    }

    @Override
    public void getCCOnlineAll() {
        addDisposable(mRetrofitApi.ccGetAllCoin(HttpParamsConfig.getCommParamMap())
                .compose(process(true))
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object data) {
                        checkView(CollectionCoinContract.ICollectionCoinView::getCCOnlineAllSuccess);
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> bean) {
                        checkView(CollectionCoinContract.ICollectionCoinView::getCCOnlineAllFailed);
                    }
                }));
    }
}
