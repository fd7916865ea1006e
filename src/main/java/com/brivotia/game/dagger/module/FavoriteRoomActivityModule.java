/*
 * Declares how the favorite-room screen's presenters are built. FavoriteRoomPresenter receives a
 * FavoritePresenter, which the graph obtains from the second method below. Neither method has a
 * scope annotation, so each request constructs new objects.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.favoriteroom.FavoritePresenter;
import com.brivotia.game.module.favoriteroom.FavoriteRoomPresenter;
import com.google.gson.Gson;

import dagger.Provides;

@dagger.Module
public class FavoriteRoomActivityModule {

    @Provides
    FavoriteRoomPresenter FavoriteRoomPresenter(RetrofitApi retrofitApi, Gson gson,UserInfoBean userInfoBean,FavoritePresenter favoritePresenter){
        return new FavoriteRoomPresenter(retrofitApi,gson,userInfoBean,favoritePresenter);
    }
    @Provides
    FavoritePresenter FavoritePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean){
        return new FavoritePresenter(retrofitApi,gson,userInfoBean);
    }

}
