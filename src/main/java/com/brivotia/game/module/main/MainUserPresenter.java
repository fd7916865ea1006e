package com.brivotia.game.module.main;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

/**
 * 查询用户信息：结果先写入共享的 UserInfoBean，再把服务端返回的对象交给 View
 */
public class MainUserPresenter extends BasePresenter<MainUserContract.MainUserView> implements MainUserContract.IMainUser {

    public MainUserPresenter() {
    }

    public MainUserPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void queryUserInfo() {
        addDisposable(mRetrofitApi.getUserInfo(HttpParamsConfig.getCommParamMap())
                .compose(process(false))
                .subscribe(new BaseSubscribe<UserInfoBean>() {
                    @Override
                    public void onSucceeded(UserInfoBean data) {
                        mUserInfoBean.setData(data);
                        checkView(view -> view.queryUserInfoSuccessful(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<UserInfoBean> bean) {
                        checkView(MainUserContract.MainUserView::queryUserInfoFailed);
                    }
                }));
    }
}
