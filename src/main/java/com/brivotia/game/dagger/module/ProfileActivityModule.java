/*
 * Tells the dependency graph how to build a ProfilePresenter from RetrofitApi, Gson and
 * UserInfoBean.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.profile.ProfilePresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileActivityModule {

    /**
     * Unscoped, so each injection request gets a new presenter.
     */
    @Provides
    ProfilePresenter ProfilePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new ProfilePresenter(retrofitApi, gson, userInfoBean);
    }
}
