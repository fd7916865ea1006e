/*
 * Declares how Dagger creates a RedPacketDetailPresenter from the RetrofitApi, Gson and
 * UserInfoBean bindings.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.ActivityScope;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.presenter.RedPacketDetailPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class RedPacketDetailActivityModule {
    /**
     * ActivityScope tells Dagger to reuse one presenter within a component of that scope, rather
     * than build one per injection.
     */
    @ActivityScope
    @Provides
    RedPacketDetailPresenter RedPacketDetailPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userBean){
        return new RedPacketDetailPresenter(retrofitApi, gson, userBean);
    }
}
