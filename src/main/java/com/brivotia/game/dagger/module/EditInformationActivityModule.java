/*
 * Binds EditInformationPresenter from RetrofitApi, Gson and UserInfoBean with no scope, so each
 * injection point receives its own newly built presenter.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.profile.edit.EditInformationPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class EditInformationActivityModule {

    @Provides
    EditInformationPresenter EditInformationPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new EditInformationPresenter(retrofitApi, gson, userInfoBean);
    }
}
