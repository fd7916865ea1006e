/*
 * Asks the server for a coin-push room to jump into and hands the returned room detail to the
 * attached view. Both entry points call pushRoomJump: one sends a price as "amount", the other a
 * room level plus two fixed flags. On success each applies the room's video config through
 * MMCommUtils before notifying the view, together with mStatus. mStatus is set only by
 * jumpCoinPush (to 0), so the price path sends whatever mStatus currently holds. Failures reach
 * the view only when one is attached.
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

import java.util.Map;

public class CoinPushJumpPresenter extends BasePresenter<CoinPushJumpContract.ICoinPushJumpView>
        implements CoinPushJumpContract.ICoinPushJump {

    /**
     * Passed back to the view with every successful jump; the only assignment in this class sets
     * it to 0.
     */
    private int mStatus;

    //1,2交替
    private int mQueryCount = 1;

    public CoinPushJumpPresenter() {
        super();
    }

    public CoinPushJumpPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    public void jumpCoinPushWithPrice(int price) {
        // The price goes out as a decimal string, e.g. price 500 becomes "amount" = "500".
        Map<String, String> map = HttpParamsConfig.getCommParamMap("amount", String.valueOf(price));
        addDisposable(mRetrofitApi.pushRoomJump(map).compose(process(true)).subscribe(new BaseSubscribe<MMRoomDetailEntity>() {
            @Override
            public void onSucceeded(MMRoomDetailEntity mmRoomDetailEntity) {
                // The video config is applied before the view is notified, so the view's handling
                // of the jump already sees it.
                MMCommUtils.initVideoConfig(mmRoomDetailEntity.videoConfig);
                if (mView != null) {
                    // Marks the entity as coming from a price-based jump; only this branch sets
                    // the flag, and the fallback below passes the entity on without it.
                    mmRoomDetailEntity.jumpByRoomPrice = true;
                    mView.jumpCoinPushSuccess(mmRoomDetailEntity, mStatus);
                } else
                    ifViewAttached(coinPushJumpView -> coinPushJumpView.jumpCoinPushSuccess(mmRoomDetailEntity, mStatus));

            }

            @Override
            public void onFailed(HttpParamsResultBean<MMRoomDetailEntity> resultBean) {
                // The server's result bean is ignored; the view is told only that the jump failed,
                // and only if it is still attached.
                ifViewAttached(CoinPushJumpContract.ICoinPushJumpView::jumpCoinPushFailed);
            }

        }));

    }


    @Override
    public void jumpCoinPush(int page) {
        // Resets the status so the view receives 0 with this jump's result.
        mStatus = 0;
        // The page number is sent as "roomLevel", while "useType" and "excludeLink" are always
        // "0".
        Map<String, String> map = HttpParamsConfig.getCommParamMap("roomLevel", String.valueOf(page), "useType", "0", "excludeLink", "0");
        addDisposable(mRetrofitApi.pushRoomJump(map).compose(process(true)).subscribe(new BaseSubscribe<MMRoomDetailEntity>() {
            @Override
            public void onSucceeded(MMRoomDetailEntity mmRoomDetailEntity) {
                // Unlike the price path, a null entity skips the video config step and is still
                // handed to the view.
                if (mmRoomDetailEntity != null)
                    MMCommUtils.initVideoConfig(mmRoomDetailEntity.videoConfig);
                // Flips the counter on each success, e.g. 1 becomes 2 and 2 becomes 1.
                if (mQueryCount == 2) {
                    mQueryCount = 1;
                } else
                    mQueryCount = 2;

                // Calls the held view directly when present; otherwise falls back to
                // ifViewAttached.
                if (mView != null)
                    mView.jumpCoinPushSuccess(mmRoomDetailEntity, mStatus);
                else
                    ifViewAttached(coinPushJumpView -> coinPushJumpView.jumpCoinPushSuccess(mmRoomDetailEntity, mStatus));
            }

            @Override
            public void onFailed(HttpParamsResultBean<MMRoomDetailEntity> resultBean) {
                ifViewAttached(CoinPushJumpContract.ICoinPushJumpView::jumpCoinPushFailed);

            }
        }));

    }
}
