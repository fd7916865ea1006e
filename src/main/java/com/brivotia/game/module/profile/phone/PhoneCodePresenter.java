/*
 * Requests a phone verification code for a number and reports the result to the view; the int type
 * picks between a bind and a login send endpoint, both given the common parameter map with the
 * number under "mobileNum". The request goes through the inherited process(true) transformer and
 * is tracked with addDisposable.
 */
package com.brivotia.game.module.profile.phone;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

public class PhoneCodePresenter extends BasePresenter<PhoneCodeContract.IPhoneCodeView> implements PhoneCodeContract.IPhoneCode {


    /**
     * Values for the type argument of getPhoneCode; any value other than PHONE_SEND_CODE_TYPE_BIND
     * selects the login endpoint.
     */
    public static final int PHONE_SEND_CODE_TYPE_BIND = 0;
    public static final int PHONE_SEND_CODE_TYPE_LOGIN = 1;

    public PhoneCodePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean mUserInfoBean) {
        super(retrofitApi, gson, mUserInfoBean);
    }

    public PhoneCodePresenter(){}

    @Override
    public void getPhoneCode(final String phone) {
        // The contract method always uses the bind endpoint (0).
        getPhoneCode(phone, 0);
    }

    public void getPhoneCode(final String phone, int type) {
        addDisposable(((type == PHONE_SEND_CODE_TYPE_BIND) ?
                mRetrofitApi.sendPhoneCode(HttpParamsConfig.getCommParamMap("mobileNum", phone)) :
                mRetrofitApi.sendPhoneCodeLogin(HttpParamsConfig.getCommParamMap("mobileNum", phone)))
                .compose(process(true))
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object result) {
                        // Uses the mView field when set; when it is null the callback is only
                        // delivered through ifViewAttached.
                        if (mView != null) {
                            mView.getPhoneCodeSuccess(phone);
                        } else {
                            ifViewAttached(iBaseView -> iBaseView.getPhoneCodeSuccess(phone));
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> result) {
                        if (mView != null) {
                            // Failure details in result are not passed on; the view only learns
                            // that the request failed.
                            mView.getPhoneCodeFailed();
                        } else {
                            ifViewAttached(iBaseView -> iBaseView.getPhoneCodeFailed());
                        }
                    }
                }));
    }
}
