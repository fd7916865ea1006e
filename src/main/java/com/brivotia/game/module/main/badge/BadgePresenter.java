package com.brivotia.game.module.main.badge;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.BadgeResultBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

/**
 * 用户徽章；失败时不回调 View
 */
public class BadgePresenter extends BasePresenter<BadgeContract.IBadgeView> implements BadgeContract.IBadge {

    public BadgePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void getBadge() {
        addDisposable(mRetrofitApi.getBadge(HttpParamsConfig.getCommParamMap())
                .compose(process(false))
                .subscribe(new BaseSubscribe<BadgeResultBean>() {
                    @Override
                    public void onSucceeded(BadgeResultBean data) {
                        checkView(view -> view.getBadgeSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<BadgeResultBean> bean) {
                    }
                }));
    }
}
