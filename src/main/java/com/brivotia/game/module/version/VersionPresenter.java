/*
 * Requests version info from the server using the common parameter map and routes the answer. A
 * result that needs an update goes to the attached view through checkView. Anything else,
 * including a null body, shows an "already latest" toast. Failures produce no output.
 */
package com.brivotia.game.module.version;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.bean.VersionBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.utils.ToastUtilWraps;
import com.google.gson.Gson;

/**
 * 检查新版本：有可下载的新版本时交给 View，否则提示已是最新版本
 */
public class VersionPresenter extends BasePresenter<VersionContract.IVersionView> implements VersionContract.IVersion {

    public VersionPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void updateVersion() {
        // The request is composed with process(true) and subscribed inside addDisposable, both
        // from BasePresenter.
        addDisposable(mRetrofitApi.updateVersion(HttpParamsConfig.getCommParamMap())
                .compose(process(true))
                .subscribe(new BaseSubscribe<VersionBean>() {
                    @Override
                    public void onSucceeded(VersionBean data) {
                        // A null body and update == false are handled the same way: both end in
                        // the toast, not the view callback.
                        if (data != null && data.update) {
                            checkView(view -> view.updateVersionSuccess(data));
                        } else {
                            ToastUtilWraps.showToast("当前已是最新版本");
                        }
                    }

                    // Errors produce no toast and no view callback here, so on failure the user
                    // sees nothing from this method.
                    @Override
                    public void onFailed(HttpParamsResultBean<VersionBean> bean) {
                    }
                }));
    }
}
