/*
 * Finds a grab room in two chained requests and reports either the room detail or a failure to the
 * view. grabRoomJump returns a room id. When the call succeeds with a non-zero id, the id is sent
 * with gameType 3 to roomInfo. process(true) and BaseSubscribe then deliver the room detail, whose
 * video config is applied before jumpGrabSuccess. A failed first call, a zero id or a failed
 * second call each end in jumpGrabFailed.
 */
package com.brivotia.game.module.room.coinpush;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class GrabJumpPresenter extends BasePresenter<GrabJumpContract.IGrabJumpView>
        implements GrabJumpContract.IGrabJump {



    public GrabJumpPresenter() {
        super();
    }

    public GrabJumpPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void jumpGrab() {
        // The flatMap stage decides from the first response whether the second request is made at
        // all.
        addDisposable(mRetrofitApi.grabRoomJump(HttpParamsConfig.getCommParamMap()).flatMap(roomJumpBeanHttpParamsResultBean -> {
            if (roomJumpBeanHttpParamsResultBean.success){
                // A successful response whose data is 0 is treated as having no room, so the view
                // is told of the failure here and roomInfo is never called.
                if (roomJumpBeanHttpParamsResultBean.data == 0){
                    if (mView != null)
                        mView.jumpGrabFailed();
                    else
                        ifViewAttached(GrabJumpContract.IGrabJumpView::jumpGrabFailed);
                    return null;
                }
                // LinkedHashMap keeps insertion order, so roomId comes before gameType when the
                // map is handed on.
                Map<String, String> map = new LinkedHashMap<>();
                map.put("roomId", String.valueOf(roomJumpBeanHttpParamsResultBean.data));
                // gameType is fixed at 3 for this request.
                map.put("gameType", String.valueOf(3));
                // The map goes through HttpParamsConfig.getParamMap together with mGameApp to form
                // the final roomInfo parameters.
                Map<String, String> resultMap = HttpParamsConfig.getParamMap(mGameApp, map);
                return mRetrofitApi.roomInfo(resultMap);
            }else {
                if (mView != null)
                    mView.jumpGrabFailed();
                else
                    ifViewAttached(GrabJumpContract.IGrabJumpView::jumpGrabFailed);
                return null;
            }
        }).compose(process(true)).subscribe(new BaseSubscribe<MMRoomDetailEntity>() {
            @Override
            public void onSucceeded(MMRoomDetailEntity mmRoomDetailEntity) {
                // A null entity skips the video config step but is still passed to
                // jumpGrabSuccess.
                if (mmRoomDetailEntity != null) {
                    MMCommUtils.initVideoConfig(mmRoomDetailEntity.videoConfig);
                }
                if (mView != null)
                    mView.jumpGrabSuccess(mmRoomDetailEntity);
                else
                    ifViewAttached(view -> view.jumpGrabSuccess(mmRoomDetailEntity));
            }

            @Override
            public void onFailed(HttpParamsResultBean<MMRoomDetailEntity> resultBean) {
                // The same direct-then-attached fallback as the success path, so a failure of the
                // second request reaches the view the same way.
                if (mView != null)
                    mView.jumpGrabFailed();
                else
                    ifViewAttached(GrabJumpContract.IGrabJumpView::jumpGrabFailed);

            }
        }));

    }


}
