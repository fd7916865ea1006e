/*
 * Tells the graph how to build a RecordPresenter from the RetrofitApi, Gson and UserInfoBean
 * bindings.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.FragmentScope;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.profile.record.RecordPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordItemFragmentModule {

    /**
     * FragmentScope means a component of that scope builds this once and reuses it.
     */
    @FragmentScope
    @Provides
    RecordPresenter RecordPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new RecordPresenter(retrofitApi, gson, userInfoBean);
    }
}
