/*
 * Supplies the arcade game room presenter from the shared RetrofitApi, Gson and UserInfoBean. The
 * @ActivityScope annotation lets a component holding that scope reuse one presenter for its
 * lifetime.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.ActivityScope;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.arcadegame.mvp.GameRoomPresenter;
import com.google.gson.Gson;

import dagger.Provides;

@dagger.Module
public class GameRoomModule{
    @ActivityScope
    @Provides
    GameRoomPresenter GameRoomPresenter(RetrofitApi retrofitApi, Gson gson,UserInfoBean userInfoBean){
        return new GameRoomPresenter(retrofitApi,gson,userInfoBean);
    }
    
}
