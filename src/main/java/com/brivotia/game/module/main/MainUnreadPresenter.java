package com.brivotia.game.module.main;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

/**
 * 红点查询与清除；失败时不回调 View
 */
public class MainUnreadPresenter extends BasePresenter<MainUnreadContract.IMainUnreadView> implements MainUnreadContract.IMainUnread {

    public MainUnreadPresenter() {
    }

    public MainUnreadPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void queryMainUnread() {
        addDisposable(mRetrofitApi.queryMainUnread(HttpParamsConfig.getCommParamMap())
                .compose(process(false))
                .subscribe(new BaseSubscribe<MainUnreadBean>() {
                    @Override
                    public void onSucceeded(MainUnreadBean data) {
                        checkView(view -> view.queryMainUnreadSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<MainUnreadBean> bean) {
                    }
                }));
    }

    @Override
    public void updateMainUnread(int type) {
        addDisposable(mRetrofitApi.updateMainUnread(HttpParamsConfig.getCommParamMap("type", String.valueOf(type)))
                .compose(process(false))
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object data) {
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> bean) {
                    }
                }));
    }
}
