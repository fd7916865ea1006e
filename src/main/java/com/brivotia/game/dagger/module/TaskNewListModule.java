/*
 * Supplies a TaskNewListPresenter together with the two presenters it depends on,
 * TaskNewGetPresenter and CoinPushJumpPresenter. All three bindings share the RetrofitApi, Gson
 * and UserInfoBean dependencies and carry ActivityScope.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.ActivityScope;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.room.coinpush.CoinPushJumpPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewGetPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewListPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskNewListModule {

    @ActivityScope
    @Provides
    TaskNewGetPresenter TaskNewGetPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new TaskNewGetPresenter(retrofitApi, gson, userInfoBean);
    }

    @ActivityScope
    @Provides
    CoinPushJumpPresenter CoinPushJumpPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new CoinPushJumpPresenter(retrofitApi, gson, userInfoBean);
    }

    /**
     * Named TaskNewPresenter but returns TaskNewListPresenter. Since its dependencies are scoped
     * too, it receives the same TaskNewGetPresenter and CoinPushJumpPresenter objects that the
     * component hands to other injection points of that scope.
     */
    @ActivityScope
    @Provides
    TaskNewListPresenter TaskNewPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean, TaskNewGetPresenter taskNewGetPresenter, CoinPushJumpPresenter coinPushJumpPresenter) {
        return new TaskNewListPresenter(retrofitApi, gson, userInfoBean, taskNewGetPresenter, coinPushJumpPresenter);
    }
}
