/*
 * Supplies the arcade guide presenter from the shared API client, Gson and current user.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.ActivityScope;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuidePresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class ArcadeGuideModule {

    /**
     * ActivityScope lets the component that holds this module reuse one presenter.
     */
    @ActivityScope
    @Provides
    ArcadeGuidePresenter ArcadeGuidePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new ArcadeGuidePresenter(retrofitApi, gson, userInfoBean);
    }
}
