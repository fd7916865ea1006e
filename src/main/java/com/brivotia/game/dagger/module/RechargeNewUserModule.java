/*
 * Tells the graph how to build a RechargeNewUserPresenter from the RetrofitApi, Gson and
 * UserInfoBean bindings.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class RechargeNewUserModule {

    /**
     * No scope annotation, so every injection point receives its own instance.
     */
    @Provides
    RechargeNewUserPresenter RechargeNewUserPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new RechargeNewUserPresenter(retrofitApi, gson, userInfoBean);
    }
}
