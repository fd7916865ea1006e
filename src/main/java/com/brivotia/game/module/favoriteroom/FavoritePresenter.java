/*
 * Sends a favourite or unfavourite request for one room; on success it shows the matching toast
 * and notifies the attached view. The request carries roomType, roomId, operate as "1" or "0", and
 * the level from mUserInfoBean, so mUserInfoBean must be set before favoriteRoom is called. The
 * subscription is registered through addDisposable.
 */
package com.brivotia.game.module.favoriteroom;

import com.brivotia.game.R;
import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.room.RoomListPresenter;
import com.brivotia.game.utils.ToastUtilWraps;
import com.google.gson.Gson;

import java.util.Map;

public class FavoritePresenter extends BasePresenter<FavoriteContract.IFavoriteView> implements FavoriteContract.IFavorite {

    public FavoritePresenter() {
    }

    public FavoritePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        super(retrofitApi, gson, userInfoBean);
    }

    @Override
    public void favoriteRoom(boolean operate, int roomType, String roomId) {
        // The roomType sent is the value returned by RoomListPresenter.processGrabTypeZero, while
        // the success callback reports the caller's original roomType.
        Map<String, String> map = HttpParamsConfig.getCommParamMap(
                "roomType", String.valueOf(RoomListPresenter.processGrabTypeZero(roomType)),
                "roomId", roomId,
                "operate", operate ? "1" : "0",
                "userLevel", String.valueOf(mUserInfoBean.userLevel));
        addDisposable(mRetrofitApi.favoriteRoom(map)
                .compose(process(true))
                .subscribe(new BaseSubscribe<Object>() {

                    @Override
                    public void onSucceeded(Object data) {
                        if (operate) {
                            ToastUtilWraps.showToast(R.string.favorite_success_toast);
                        } else {
                            ToastUtilWraps.showToast(R.string.favorite_success_cancel_toast);
                        }
                        // The view receives the same arguments it sent, so it can find the item by
                        // type and id.
                        checkView(view -> view.favoriteRoomSuccess(operate, roomType, roomId));
                    }

                    // A failure ends here, with no toast and no view call.
                    @Override
                    public void onFailed(HttpParamsResultBean<Object> httpParamsResultBean) {

                    }
                }));
    }
}
