/*
 * Requests banners with the common parameters plus type and locationType as strings, without a
 * loading dialog, and reports the result to the attached view. The request is registered with
 * addDisposable, and both callbacks reach the view only through checkView.
 */
package com.brivotia.game.module.banner;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.BannerWrapBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

/**
 * 轮播图列表
 */
public class BannerPresenter extends BasePresenter<BannerContract.IBannerView> implements BannerContract.IBanner {

    /**
     * 首页轮播图；房间列表传游戏类型
     */
    public static final int BANNER_TYPE_HOME = 1;

    /**
     * Each value is sent as the locationType parameter. BannerContract.IBanner refers to these as
     * LOCATION_TYPE_*.
     */
    public static final int LOCATION_TYPE_OTHER = 0;
    public static final int LOCATION_TYPE_GRAB = 1;
    public static final int LOCATION_TYPE_PUSH = 2;
    public static final int LOCATION_TYPE_HALLOWEEN = 3;
    public static final int LOCATION_TYPE_MAGIC_BALL = 4;
    public static final int LOCATION_TYPE_TOWER = 5;
    public static final int LOCATION_TYPE_ARCADE = 6;

    public BannerPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void queryBanner(int type, int locationType) {
        // process(false) means no loading dialog; CollectionCoinPresenter passes true to this same
        // transformer to show one.
        addDisposable(mRetrofitApi.getBanner(HttpParamsConfig.getCommParamMap(
                "type", String.valueOf(type),
                "locationType", String.valueOf(locationType)))
                .compose(process(false))
                .subscribe(new BaseSubscribe<BannerWrapBean>() {
                    @Override
                    public void onSucceeded(BannerWrapBean data) {
                        checkView(view -> view.queryBannerSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<BannerWrapBean> bean) {
                        // The failure details in bean are dropped, so the view only learns that
                        // the query failed.
                        checkView(BannerContract.IBannerView::queryBannerFailed);
                    }
                }));
    }
}
