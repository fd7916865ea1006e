/*
 * Supplies the balance detail presenter from the shared API client, Gson and current user.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.ActivityScope;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.presenter.BalanceDetailPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class BalanceDetailActivityModule {

    /**
     * Under ActivityScope, the component that holds this module creates the presenter once and
     * then reuses it.
     */
    @ActivityScope
    @Provides
    BalanceDetailPresenter BalanceDetailPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new BalanceDetailPresenter(retrofitApi, gson, userInfoBean);
    }
}
