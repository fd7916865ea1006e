/*
 * Sends the daily sign-in request. On success it calls for a balance refresh, posts a
 * SignSuccessEvent and tells the bound view through checkView; on failure it does nothing of its
 * own.
 */
package com.brivotia.game.module.sign;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.event.SignSuccessEvent;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * 签到；成功后刷新余额并发出 SignSuccessEvent
 */
public class SignPresenter extends BasePresenter<SignContract.ISignView> implements SignContract.ISign {

    public SignPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void sign() {
        addDisposable(mRetrofitApi.sign(HttpParamsConfig.getCommParamMap())
                .compose(process(true))
                .subscribe(new BaseSubscribe<String>() {
                    @Override
                    public void onSucceeded(String data) {
                        // On success, referenceBalance is called before the event is posted and
                        // before the view is told. The view callback goes through checkView rather
                        // than a direct call on the view.
                        UserInfoBean.referenceBalance();
                        EventBus.getDefault().post(new SignSuccessEvent());
                        checkView(SignContract.ISignView::signSuccess);
                    }

                    // The failure handler is empty, so the view never receives signSuccess for a
                    // failed request.
                    @Override
                    public void onFailed(HttpParamsResultBean<String> bean) {
                    }
                }));
    }
}
