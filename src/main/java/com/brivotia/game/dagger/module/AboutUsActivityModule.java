/*
 * Supplies the version presenter from the shared API client, Gson and current user.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.ActivityScope;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.version.VersionPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutUsActivityModule {

    /**
     * The presenter is cached for the lifetime of the component that carries ActivityScope.
     */
    @ActivityScope
    @Provides
    VersionPresenter VersionPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new VersionPresenter(retrofitApi, gson, userInfoBean);
    }
}
