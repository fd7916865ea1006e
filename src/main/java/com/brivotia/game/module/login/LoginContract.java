/*
 * Defines the login contract: ILogin holds the presenter calls for one-tap login with operator
 * tokens and for WeChat login with openId and access token, and ILoginView receives success or
 * failure.
 */
package com.brivotia.game.module.login;

import com.brivotia.game.base.IBaseView;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.LoginUserInfoBean;

public interface LoginContract {
    interface ILogin {

        void loginQuick(String token, String opToken, String operator);

        void login(String openId, String accessToken);

    }

    interface ILoginView extends IBaseView {

        void loginSuccess(LoginUserInfoBean data);

        void loginFailed(HttpParamsResultBean<LoginUserInfoBean> bean);

    }

}
