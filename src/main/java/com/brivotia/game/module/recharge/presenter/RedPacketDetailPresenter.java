/*
 * Loads the grab details of one red packet and reports the list or the failure to the attached
 * view. It implements the single request in RedPacketDetailContract using the base presenter's
 * API, threading helpers and disposable tracking.
 */
package com.brivotia.game.module.recharge.presenter;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.bean.RedPacketDetailBean;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

import java.util.List;

public class RedPacketDetailPresenter extends BasePresenter<RedPacketDetailContract.RedPacketDetailView> implements RedPacketDetailContract.IRedPacketDetail {
    public RedPacketDetailPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void redPacketDetailList(String redPacketId) {
        // The packet id is sent as given in the common parameter map, and results are delivered on
        // the main thread. addDisposable lets the base presenter cancel the request.
        addDisposable(mRetrofitApi.userGrabPacketDetail(HttpParamsConfig.getCommParamMap("redPacketId", redPacketId))
                .compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<List<RedPacketDetailBean>>() {
                    @Override
                    public void onSucceeded(List<RedPacketDetailBean> data) {
                        // ifViewAttached drops the result when no view is attached, so a late
                        // response after detach is ignored.
                        ifViewAttached(view -> view.onDetailListSuc(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<RedPacketDetailBean>> root) {
                        ifViewAttached(RedPacketDetailContract.RedPacketDetailView::onDetailListFail);
                    }
                }));
    }
}
