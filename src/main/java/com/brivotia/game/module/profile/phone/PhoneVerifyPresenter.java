/*
 * Drives the phone-verification screen's two server requests, phone binding and an ID-card check,
 * and forwards verification-code requests to an owned PhoneCodePresenter. Each request builds a
 * parameter map with HttpParamsConfig.getCommParamMap, runs it through process(), and registers
 * the subscription with addDisposable. On success the result goes to the view's bindPhoneSuccess,
 * and the failure callbacks do nothing.
 */
package com.brivotia.game.module.profile.phone;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.http.HttpParamsConfig;

public class PhoneVerifyPresenter extends BasePresenter<PhoneVerifyContract.IPhoneVerifyView>
        implements PhoneVerifyContract.IPhoneVerify {

    /**
     * Created with this presenter and registered through addPresenter in the constructor, so
     * getPhoneCode can simply delegate to it.
     */
    private PhoneCodePresenter phoneCodePresenter = new PhoneCodePresenter();

    public PhoneVerifyPresenter() {
        addPresenter(phoneCodePresenter);
    }

    @Override
    public void getPhoneCode(String phone) {
        phoneCodePresenter.getPhoneCode(phone);
    }

    @Override
    public void bindPhone(int changeBinding, String phone, String code) {
        // changeBinding is sent as its decimal string, so 1 becomes "1", alongside the mobileNum
        // and code keys.
        addDisposable(mRetrofitApi.bindPhone(HttpParamsConfig.getCommParamMap("mobileNum", phone,
                "code", code, "changeBinding", String.valueOf(changeBinding)))
                .compose(process())
                .subscribe(new BaseSubscribe<Integer>() {
                    @Override
                    public void onSucceeded(Integer result) {
                        // Uses mView directly when it is set and otherwise falls back to
                        // ifViewAttached.
                        if (mView != null) {
                            mView.bindPhoneSuccess(phone, result);
                        } else {
                            ifViewAttached(iPhoneVerifyView -> iPhoneVerifyView.bindPhoneSuccess(phone, result));
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Integer> bean) {
                    }
                }));
    }

    @Override
    public void checkIDCard(String fullName, String idCard) {

        addDisposable(mRetrofitApi.checkIDCard(HttpParamsConfig.getCommParamMap("idCard", idCard,
                "fullName", fullName))
                .compose(process())
                .subscribe(new BaseSubscribe<Integer>() {
                    @Override
                    public void onSucceeded(Integer result) {
                        if (mView != null) {
                            // Reports through the same bindPhoneSuccess callback as bindPhone,
                            // passing the ID-card number where bindPhone passes the phone.
                            mView.bindPhoneSuccess(idCard, result);
                        } else {
                            ifViewAttached(iPhoneVerifyView -> iPhoneVerifyView.bindPhoneSuccess( idCard, result));
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Integer> bean) {

                    }
                }));
    }
}
