/*
 * Loads cloud game room details over HTTP and passes the result to the attached view; guide coin
 * claims go to a wrapped arcade guide presenter. Requests are tracked as disposables, and results
 * reach the view only while it is attached.
 */
package com.brivotia.game.module.room.cloud;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.CloudGameRoomDetailBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuidePresenter;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.google.gson.Gson;

public class CloudGamePresenter extends BasePresenter<CloudGameContract.ICloudGameView> implements CloudGameContract.ICloudGame {
    private ArcadeGuidePresenter mArcadeGuidePresenter;

    public CloudGamePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean, ArcadeGuidePresenter arcadeGuidePresenter) {
        super(retrofitApi, gson, userInfoBean);
        mArcadeGuidePresenter = arcadeGuidePresenter;
        // The guide presenter is registered with the base presenter alongside this one, so both
        // share the same lifecycle handling.
        addPresenter(mArcadeGuidePresenter);
    }

    @Override
    public void queryCloudGameDetail(int roomId, int typeId) {
        // Both ids are sent as strings in the common parameter map; the call runs on io and its
        // result is delivered on the main thread.
        addDisposable(mRetrofitApi.queryCloudGameDetail(HttpParamsConfig.getCommParamMap(
                "roomId", String.valueOf(roomId),
                "typeId", String.valueOf(typeId)
        )).compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<CloudGameRoomDetailBean>() {
                    @Override
                    public void onSucceeded(CloudGameRoomDetailBean s) {
                        // If the view has detached by the time the response arrives, the result is
                        // dropped.
                        ifViewAttached(view -> view.queryCloudGameDetailSuccess(s));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<CloudGameRoomDetailBean> t) {
                        ifViewAttached(view -> view.queryCloudGameDetailFailed());
                    }
                }));
    }


    public void getGuideCoin() {
        // Uses fixed task and arcade ids and reads the coin amount from the current user info at
        // call time.
        getGuideCoin(13, 1, GameAppUtils.getUserInfo().newUserCloudGuideCoinAmount);
    }

    @Override
    public void getGuideCoin(int taskId, int arcadeId, int guideCoin) {
        // The claim is delegated entirely, so its result reaches the view through the guide
        // presenter.
        mArcadeGuidePresenter.getGuideCoin(taskId, arcadeId, guideCoin);
    }
}
