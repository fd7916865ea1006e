/*
 * Binds LoginPresenter from RetrofitApi, Gson and UserInfoBean under ActivityScope, so a component
 * of that scope builds it once and returns that instance on later requests.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.ActivityScope;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.login.LoginPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginActivityModule {

    @ActivityScope
    @Provides
    LoginPresenter LoginPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new LoginPresenter(retrofitApi, gson, userInfoBean);
    }
}
