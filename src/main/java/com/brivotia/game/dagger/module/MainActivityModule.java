/*
 * Builds the presenter graph of the main screen. Seven presenters are built from RetrofitApi, Gson
 * and UserInfoBean, with CollectionCoinPresenter also taking a MainUserPresenter. MainPresenter
 * receives the base three plus all seven presenters. None of the methods is scoped, so Dagger
 * calls them again for every injection point rather than reusing results.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.banner.BannerPresenter;
import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.main.MainPresenter;
import com.brivotia.game.module.main.MainUnreadPresenter;
import com.brivotia.game.module.main.MainUserPresenter;
import com.brivotia.game.module.main.badge.BadgePresenter;
import com.brivotia.game.module.rank.RankPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewUnreadPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class MainActivityModule {

    @Provides
    BannerPresenter BannerPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new BannerPresenter(retrofitApi, gson, userInfoBean);
    }

    @Provides
    MainUserPresenter MainUserPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new MainUserPresenter(retrofitApi, gson, userInfoBean);
    }

    /**
     * The MainUserPresenter passed here comes from the unscoped method above, so it is a separate
     * object from the one MainPresenter receives; one MainPresenter request builds
     * MainUserPresenter twice.
     */
    @Provides
    CollectionCoinPresenter collectionCoinPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean, MainUserPresenter mainUserPresenter) {
        return new CollectionCoinPresenter(retrofitApi, gson, userInfoBean, mainUserPresenter);
    }

    @Provides
    BadgePresenter BadgePresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new BadgePresenter(retrofitApi, gson, userInfoBean);
    }

    @Provides
    RankPresenter RankPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new RankPresenter(retrofitApi, gson, userInfoBean);
    }

    @Provides
    MainUnreadPresenter MainUnreadPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new MainUnreadPresenter(retrofitApi, gson, userInfoBean);
    }

    @Provides
    TaskNewUnreadPresenter TaskNewUnreadPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new TaskNewUnreadPresenter(retrofitApi, gson, userInfoBean);
    }

    /**
     * Dagger resolves every parameter before calling this, so one call yields nine presenter
     * objects: MainPresenter, its seven children, and the extra MainUserPresenter held by
     * CollectionCoinPresenter.
     */
    @Provides
    MainPresenter MainPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean, BannerPresenter bannerPresenter, MainUserPresenter mainUserPresenter, CollectionCoinPresenter collectionCoinPresenter, BadgePresenter badgePresenter, RankPresenter rankPresenter, MainUnreadPresenter mainUnreadPresenter, TaskNewUnreadPresenter taskNewUnreadPresenter) {
        return new MainPresenter(retrofitApi, gson, userInfoBean, bannerPresenter, mainUserPresenter, collectionCoinPresenter, badgePresenter, rankPresenter, mainUnreadPresenter, taskNewUnreadPresenter);
    }
}
