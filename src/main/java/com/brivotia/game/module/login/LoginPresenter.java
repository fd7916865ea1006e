/*
 * Turns each login method into a request observable and runs all of them through one shared
 * subscriber. Mobtech one-click login sends token, opToken and operator, and WeChat login sends
 * openId and accessToken. The phone-code request arrives already built from LoginPhonePresenter.
 * On failure the raw result bean goes to loginFailed unchanged.
 */
package com.brivotia.game.module.login;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.LoginUserInfoBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

import rx.Observable;

/**
 * Signs in through one-click phone verification or WeChat. A successful answer becomes the stored
 * user (UserInfoBean.setData) before the view hears of it.
 */
public class LoginPresenter extends BasePresenter<LoginContract.ILoginView> implements LoginContract.ILogin {

    public LoginPresenter() {
    }

    /**
     * The three-argument constructor hands its dependencies to BasePresenter; LoginPhonePresenter
     * creates its child through the no-argument one.
     */
    public LoginPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void loginQuick(String token, String opToken, String operator) {
        requestLogin(mRetrofitApi.mobtechLogin(HttpParamsConfig.getCommParamMap("token", token,
                "opToken", opToken, "operator", operator)));
    }

    @Override
    public void login(String openId, String accessToken) {
        requestLogin(mRetrofitApi.wechatLogin(HttpParamsConfig.getCommParamMap("openId", openId,
                "accessToken", accessToken)));
    }

    /**
     * Runs any login request; the phone-code login goes through here too.
     */
    void requestLogin(Observable<HttpParamsResultBean<LoginUserInfoBean>> request) {
        // The subscription is registered with addDisposable, so it is tracked with this
        // presenter's other requests.
        addDisposable(request.compose(process(true)).subscribe(new BaseSubscribe<LoginUserInfoBean>() {
            @Override
            public void onSucceeded(LoginUserInfoBean data) {
                mUserInfoBean.setData(data);
                checkView(view -> view.loginSuccess(data));
            }

            @Override
            public void onFailed(HttpParamsResultBean<LoginUserInfoBean> bean) {
                checkView(view -> view.loginFailed(bean));
            }
        }));
    }
}
