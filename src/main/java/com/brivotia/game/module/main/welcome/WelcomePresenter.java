package com.brivotia.game.module.main.welcome;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.http.HttpParamsConfig;

/**
 * 告诉服务端用户已同意协议，成功后本地也记为已同意
 */
public class WelcomePresenter extends BasePresenter<WelcomeContract.IWelcomeView> implements WelcomeContract.IWelcome {

    @Override
    public void welcome() {
        addDisposable(mRetrofitApi.welcome(HttpParamsConfig.getCommParamMap())
                .compose(process(false))
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object data) {
                        mUserInfoBean.userTreaty = 1;
                        checkView(WelcomeContract.IWelcomeView::welcomeSuccess);
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> bean) {
                    }
                }));
    }
}
