/*
 * Submits a name and an ID card number to one of two endpoints, chosen by whether a phone was
 * given, and tells the view only when the request succeeds.
 */
package com.brivotia.game.module.profile.realname;

import android.text.TextUtils;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.http.HttpParamsConfig;

/**
 * 实名认证提交；失败时由 BaseSubscribe 提示服务端消息，不回调 View
 */
public class RealNamePresenter extends BasePresenter<RealNameContract.IRealNameView> implements RealNameContract.IRealName {

    @Override
    public void realNameAuth(String name, String idCard, String phone, String code) {
        // TextUtils.isEmpty treats null and "" the same, and either selects realNameAuth with
        // fullName and idCard. Any other phone selects realNameAuthAndPhone, which also sends
        // mobileNum and code. For example, phone "" with code "1234" sends no code at all.
        addDisposable((TextUtils.isEmpty(phone)
                ? mRetrofitApi.realNameAuth(HttpParamsConfig.getCommParamMap("fullName", name, "idCard", idCard))
                : mRetrofitApi.realNameAuthAndPhone(HttpParamsConfig.getCommParamMap("fullName", name, "idCard", idCard,
                "mobileNum", phone, "code", code)))
                .compose(process())
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object data) {
                        // The response body is ignored; the view learns only that the request
                        // succeeded.
                        checkView(RealNameContract.IRealNameView::realNameAuthSuccess);
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> bean) {
                    }
                }));
    }
}
