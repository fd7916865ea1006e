package com.brivotia.game.module.main.sign;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.event.SignSuccessEvent;
import com.brivotia.game.http.HttpParamsConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 签到列表与签到；签到成功后刷新余额并发出 SignSuccessEvent
 */
public class MainSignPresenter extends BasePresenter<MainSignContract.IMainSignView> implements MainSignContract.IMainSign {

    @Override
    public void queryMainSign() {
        addDisposable(mRetrofitApi.querySignList(HttpParamsConfig.getCommParamMap())
                .compose(process(true))
                .subscribe(new BaseSubscribe<List<MainSignBean>>() {
                    @Override
                    public void onSucceeded(List<MainSignBean> data) {
                        checkView(view -> view.queryMainSignSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<MainSignBean>> bean) {
                        checkView(MainSignContract.IMainSignView::queryMainSignFailed);
                    }
                }));
    }

    @Override
    public void getMainSignCoin() {
        addDisposable(mRetrofitApi.sign(HttpParamsConfig.getCommParamMap())
                .compose(process(true))
                .subscribe(new BaseSubscribe<String>() {
                    @Override
                    public void onSucceeded(String data) {
                        UserInfoBean.referenceBalance();
                        EventBus.getDefault().post(new SignSuccessEvent());
                        checkView(MainSignContract.IMainSignView::getMainSignCoinSuccess);
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<String> bean) {
                        checkView(MainSignContract.IMainSignView::getMainSignCoinFailed);
                    }
                }));
    }
}
