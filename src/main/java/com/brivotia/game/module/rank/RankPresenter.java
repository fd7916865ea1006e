/*
 * Loads the ranking list with only the common parameters and forwards it to the view. Failures
 * produce no view callback.
 */
package com.brivotia.game.module.rank;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RankWrapBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

import java.util.List;

/**
 * 排行榜；失败时不回调 View
 */
public class RankPresenter extends BasePresenter<RankContract.RankView> implements RankContract.IRank {

    public RankPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void getRank() {
        // No extra parameters are added, so every call sends the same request.
        addDisposable(mRetrofitApi.getRank(HttpParamsConfig.getCommParamMap())
                .compose(process(false))
                .subscribe(new BaseSubscribe<List<RankWrapBean>>() {
                    @Override
                    public void onSucceeded(List<RankWrapBean> data) {
                        checkView(view -> view.getRankSuccess(data));
                    }

                    // Empty because RankView declares no failure method, so a failed load reaches
                    // the view not at all.
                    @Override
                    public void onFailed(HttpParamsResultBean<List<RankWrapBean>> bean) {
                    }
                }));
    }
}
