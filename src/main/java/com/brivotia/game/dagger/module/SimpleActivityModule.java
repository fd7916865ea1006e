/*
 * Tells the graph how to build a SimplePresenter from the RetrofitApi, Gson and UserInfoBean
 * bindings.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.base.SimplePresenter;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.ActivityScope;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class SimpleActivityModule {

    /**
     * Scoped, so a component of this scope creates a single shared instance.
     */
    @ActivityScope
    @Provides
    SimplePresenter SimplePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new SimplePresenter(retrofitApi, gson, userInfoBean);
    }
}
