/*
 * Binds an unscoped MainUserPresenter, and a CollectionCoinPresenter that takes one, all built
 * from the shared RetrofitApi, Gson and UserInfoBean.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.main.MainUserPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectionCoinModule {

    @Provides
    MainUserPresenter MainUserPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new MainUserPresenter(retrofitApi, gson, userInfoBean);
    }

    /**
     * Neither method has a scope, so each CollectionCoinPresenter request gets a newly built
     * MainUserPresenter rather than one shared with other injection points.
     */
    @Provides
    CollectionCoinPresenter collectionCoinPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean, MainUserPresenter mainUserPresenter) {
        return new CollectionCoinPresenter(retrofitApi, gson, userInfoBean, mainUserPresenter);
    }
}
