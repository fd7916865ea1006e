/*
 * Wires the presenters behind the room list for Dagger. RoomListWrapPresenter is assembled from
 * four sub-presenters. Three of them are built here: TaskNewUnreadPresenter directly from the
 * shared RetrofitApi, Gson and UserInfoBean, CollectionCoinPresenter on top of a
 * MainUserPresenter, and FavoriteRoomPresenter on top of a FavoritePresenter.
 * RechargeNewUserPresenter is taken from another binding, such as the one in
 * RechargeNewUserModule. No method here carries a scope, so each request runs the method again.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.favoriteroom.FavoritePresenter;
import com.brivotia.game.module.favoriteroom.FavoriteRoomPresenter;
import com.brivotia.game.module.main.MainUserPresenter;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.brivotia.game.module.room.RoomListWrapPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewUnreadPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomListWrapModule {
    /**
     * Each RoomListWrapPresenter gets sub-presenters created for that request, not copies shared
     * with other injection points.
     */
    @Provides
    RoomListWrapPresenter RoomListWrapPresenter(CollectionCoinPresenter collectionCoinPresenter
            , TaskNewUnreadPresenter taskNewUnreadPresenter, RechargeNewUserPresenter rechargeNewUserPresenter
            , FavoriteRoomPresenter favoriteRoomPresenter){
        return new RoomListWrapPresenter(collectionCoinPresenter, taskNewUnreadPresenter, rechargeNewUserPresenter, favoriteRoomPresenter);
    }

    @Provides
    TaskNewUnreadPresenter TaskNewUnreadPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userBean){
        return new TaskNewUnreadPresenter(retrofitApi, gson, userBean);
    }

    @Provides
    MainUserPresenter MainUserPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userBean){
        return new MainUserPresenter(retrofitApi, gson, userBean);
    }

    /**
     * The MainUserPresenter argument comes from the MainUserPresenter method below. Being
     * unscoped, it is a fresh one for this collection presenter.
     */
    @Provides
    CollectionCoinPresenter collectionCoinPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userBean, MainUserPresenter presenter){
        return new CollectionCoinPresenter(retrofitApi, gson, userBean, presenter);
    }

    /**
     * Dagger first resolves FavoritePresenter through the method below, then passes it in here.
     */
    @Provides
    FavoriteRoomPresenter FavoriteRoomPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userBean, FavoritePresenter favoritePresenter){
        return new FavoriteRoomPresenter(retrofitApi, gson, userBean, favoritePresenter);
    }

    @Provides
    FavoritePresenter FavoritePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userBean){
        return new FavoritePresenter(retrofitApi, gson, userBean);
    }
}
