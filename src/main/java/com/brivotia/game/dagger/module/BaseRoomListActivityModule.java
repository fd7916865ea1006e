/*
 * Supplies the room-list presenters for one fragment subcomponent. The banner, rank and coin-push
 * presenters are built from the shared API client, Gson and user, and RoomListPresenter is
 * assembled from those three plus the same shared objects.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.FragmentScope;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.banner.BannerPresenter;
import com.brivotia.game.module.rank.RankPresenter;
import com.brivotia.game.module.room.RoomListPresenter;
import com.brivotia.game.module.room.coinpush.CoinPushJumpPresenter;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseRoomListActivityModule {

    /**
     * FragmentScope caches one banner presenter per fragment subcomponent.
     */
    @FragmentScope
    @Provides
    BannerPresenter BannerPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new BannerPresenter(retrofitApi, gson, userInfoBean);
    }

    @FragmentScope
    @Provides
    RankPresenter RankPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new RankPresenter(retrofitApi, gson, userInfoBean);
    }

    @FragmentScope
    @Provides
    CoinPushJumpPresenter CoinPushJumpPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
        return new CoinPushJumpPresenter(retrofitApi, gson, userInfoBean);
    }

    /**
     * Because the three sub-presenters are fragment-scoped, RoomListPresenter receives the very
     * same instances that the fragment gets if it injects them directly.
     */
    @FragmentScope
    @Provides
    RoomListPresenter RoomListPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean, BannerPresenter bannerPresenter, RankPresenter rankPresenter, CoinPushJumpPresenter coinPushJumpPresenter) {
        // Each sub-presenter arrives already built, so their creation happens before this
        // constructor runs.
        return new RoomListPresenter(retrofitApi, gson, userInfoBean, bannerPresenter, rankPresenter, coinPushJumpPresenter);
    }
}
