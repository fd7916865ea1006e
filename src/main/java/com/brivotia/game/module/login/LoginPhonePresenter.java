/*
 * Serves the phone login dialog by passing each call to one of two child presenters it creates
 * itself. Only the phone-code login builds its request here, and even that request still runs
 * through LoginPresenter.requestLogin.
 */
package com.brivotia.game.module.login;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.profile.phone.PhoneCodePresenter;

/**
 * Presenter of the phone login dialog: the login code goes through PhoneCodePresenter, every login
 * through LoginPresenter; both are attached to this dialog's view.
 */
public class LoginPhonePresenter extends BasePresenter<LoginPhoneContract.ILoginPhoneView>
        implements LoginPhoneContract.ILoginPhone {

    private final LoginPresenter mLoginPresenter = new LoginPresenter();
    private final PhoneCodePresenter mPhoneCodePresenter = new PhoneCodePresenter();

    public LoginPhonePresenter() {
        addPresenter(mLoginPresenter, mPhoneCodePresenter);
    }

    @Override
    public void getPhoneCode(String phone) {
        // Passes the login send type, so the code is requested for signing in rather than for
        // another phone-code use.
        mPhoneCodePresenter.getPhoneCode(phone, PhoneCodePresenter.PHONE_SEND_CODE_TYPE_LOGIN);
    }

    @Override
    public void phoneLogin(String phone, String phoneCode) {
        // Sends the number as mobileNum and the code as code; handing the request to requestLogin
        // means a success is stored as the current user exactly like the quick and WeChat paths.
        mLoginPresenter.requestLogin(mRetrofitApi.phoneLogin(HttpParamsConfig.getCommParamMap("mobileNum", phone,
                "code", phoneCode)));
    }

    @Override
    public void loginQuick(String token, String opToken, String operator) {
        mLoginPresenter.loginQuick(token, opToken, operator);
    }

    @Override
    public void login(String openId, String accessToken) {
        mLoginPresenter.login(openId, accessToken);
    }
}
