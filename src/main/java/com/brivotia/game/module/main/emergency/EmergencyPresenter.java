package com.brivotia.game.module.main.emergency;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.EmergencyBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.http.HttpParamsConfig;

/**
 * 救援金详情与领取
 */
public class EmergencyPresenter extends BasePresenter<EmergencyContract.EmergencyView> implements EmergencyContract.IEmergency {

    @Override
    public void queryEmergency(int level) {
        addDisposable(mRetrofitApi.queryEmergency(HttpParamsConfig.getCommParamMap("level", String.valueOf(level)))
                .compose(process(true))
                .subscribe(new BaseSubscribe<EmergencyBean>() {
                    @Override
                    public void onSucceeded(EmergencyBean data) {
                        checkView(view -> view.queryEmergencySuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<EmergencyBean> bean) {
                        checkView(EmergencyContract.EmergencyView::queryEmergencyFailed);
                    }
                }));
    }

    @Override
    public void getEmergencyCoin() {
        addDisposable(mRetrofitApi.getEmergencyCoin(HttpParamsConfig.getCommParamMap())
                .compose(process(true))
                .subscribe(new BaseSubscribe<Integer>() {
                    @Override
                    public void onSucceeded(Integer coin) {
                        checkView(view -> view.getEmergencyCoinSuccess(coin == null ? 0 : coin));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Integer> bean) {
                    }
                }));
    }
}
