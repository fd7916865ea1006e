/*
 * Supplies a TaskNewPresenter and the TaskNewGetPresenter it depends on, both built on the shared
 * RetrofitApi, Gson and UserInfoBean bindings and both marked ActivityScope.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.ActivityScope;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.task.tasknew.TaskNewGetPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskNewModule {

    @ActivityScope
    @Provides
    TaskNewGetPresenter TaskNewGetPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new TaskNewGetPresenter(retrofitApi, gson, userInfoBean);
    }

    /**
     * Both bindings are scoped, so the TaskNewGetPresenter passed here is the same object the
     * component injects elsewhere within that scope.
     */
    @ActivityScope
    @Provides
    TaskNewPresenter TaskNewPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean, TaskNewGetPresenter taskNewGetPresenter) {
        return new TaskNewPresenter(retrofitApi, gson, userInfoBean, taskNewGetPresenter);
    }
}
