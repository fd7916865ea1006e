package com.brivotia.game.module.room.halloween;

import android.text.TextUtils;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.http.HttpParamsConfig;

import java.util.Map;

/**
 * Asks the server for an arcade room of a game type (a given room when id is set) and hands it to
 * the view together with that game type.
 */
public class ArcadeJumpPresenter extends BasePresenter<ArcadeJumpContract.IArcadeJumpView>
        implements ArcadeJumpContract.IArcadeJump {

    @Override
    public void jumpArcade(int gameType, String id) {
        Map<String, String> map = TextUtils.isEmpty(id)
                ? HttpParamsConfig.getCommParamMap("gameType", String.valueOf(gameType))
                : HttpParamsConfig.getCommParamMap("gameType", String.valueOf(gameType), "roomId", id);
        addDisposable(mRetrofitApi.jumpArcadeRoom(map).compose(process(true)).subscribe(new BaseSubscribe<RoomBean>() {
            @Override
            public void onSucceeded(RoomBean roomBean) {
                // Without a room there is nothing to enter.
                if (roomBean == null) {
                    checkView(ArcadeJumpContract.IArcadeJumpView::jumpArcadeFail);
                } else {
                    checkView(view -> view.jumpArcadeSuccess(roomBean, gameType));
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<RoomBean> bean) {
                checkView(ArcadeJumpContract.IArcadeJumpView::jumpArcadeFail);
            }
        }));
    }
}
