/*
 * Loads favourite rooms from the server and forwards the results to the favourite-room view, while
 * passing favourite toggling on to a FavoritePresenter. queryAllFavoriteRoom fetches every
 * favourite at once and reports either success or failure; queryFavoriteRoom fetches a single room
 * type. Each request goes through process(false) and is registered with addDisposable, and results
 * reach the view only through checkView.
 */
package com.brivotia.game.module.favoriteroom;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.FavoriteRoomWrapBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.room.RoomListPresenter;
import com.google.gson.Gson;

import java.util.List;

public class FavoriteRoomPresenter extends BasePresenter<FavoriteRoomContract.IFavoriteRoomView> implements
        FavoriteRoomContract.IFavoriteRoom {

    /**
     * Registered in the constructor with addPresenter; favoriteRoom calls are handed straight to
     * it.
     */
    private FavoritePresenter mFavoritePresenter;

    public FavoriteRoomPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfo, FavoritePresenter presenter) {
        super(retrofitApi, gson, userInfo);
        mFavoritePresenter = presenter;
        addPresenter(mFavoritePresenter);
    }

    @Override
    public void queryAllFavoriteRoom() {
        addDisposable(mRetrofitApi.queryAllFavoriteRoom(HttpParamsConfig.getCommParamMap())
                .compose(process(false)).subscribe(new BaseSubscribe<FavoriteRoomWrapBean>() {

                    @Override
                    public void onSucceeded(final FavoriteRoomWrapBean bean) {
                        checkView(iTVView -> iTVView.queryAllFavoriteRoomSuccess(bean));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<FavoriteRoomWrapBean> bean) {
                        checkView(iTVView -> iTVView.queryAllFavoriteRoomFailed());
                    }
                })
        );
    }

    private void replaceRoomTypeNewToOld(List<RoomBean> list) {
    }


    @Override
    public void queryFavoriteRoom(final int type) {
        // The server receives the type after RoomListPresenter.processGrabTypeZero, but the view
        // is called back with the type as requested, so the caller can match the list to the type
        // it passed in.
        addDisposable(mRetrofitApi.queryFavoriteRoom(HttpParamsConfig.getCommParamMap("roomType", String.valueOf(RoomListPresenter.processGrabTypeZero(type)))).compose(process(false))
                .subscribe(new BaseSubscribe<List<RoomBean>>() {
                    @Override
                    public void onSucceeded(final List<RoomBean> list) {
                        checkView(iFavoriteRoomView -> iFavoriteRoomView.queryFavoriteRoomSuccess(type, list));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<RoomBean>> bean) {

                    }
                })
        );
    }

    @Override
    public void favoriteRoom(boolean isFavorite, int roomType, String roomId) {
        mFavoritePresenter.favoriteRoom(isFavorite, roomType, roomId);
    }

}
