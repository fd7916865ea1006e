/*
 * Builds a RoomListPresenter from seven inputs: the module, three shared objects and three
 * sub-presenters, each taken from its own provider. The sub-presenter providers are the banner,
 * rank and coin-push factories, usually wrapped in the fragment scope. Through that wrapping,
 * RoomListPresenter and the fragment end up sharing one instance of each sub-presenter.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.banner.BannerPresenter;
import com.brivotia.game.module.rank.RankPresenter;
import com.brivotia.game.module.room.RoomListPresenter;
import com.brivotia.game.module.room.coinpush.CoinPushJumpPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RoomListPresenter through BaseRoomListActivityModule.RoomListPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class BaseRoomListActivityModule_RoomListPresenterFactory implements Factory<RoomListPresenter> {
  private final BaseRoomListActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  /**
   * Holding providers rather than instances defers building the sub-presenters until get, and lets
   * a scoped wrapper hand back cached ones.
   */
  private final Provider<BannerPresenter> bannerPresenterProvider;

  private final Provider<RankPresenter> rankPresenterProvider;

  private final Provider<CoinPushJumpPresenter> coinPushJumpPresenterProvider;

  /**
   * The order of parameters matches the module method, which the static helper relies on when it
   * forwards them.
   */
  public BaseRoomListActivityModule_RoomListPresenterFactory(BaseRoomListActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<BannerPresenter> bannerPresenterProvider,
      Provider<RankPresenter> rankPresenterProvider,
      Provider<CoinPushJumpPresenter> coinPushJumpPresenterProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
    this.bannerPresenterProvider = bannerPresenterProvider;
    this.rankPresenterProvider = rankPresenterProvider;
    this.coinPushJumpPresenterProvider = coinPushJumpPresenterProvider;
  }

  @Override
  public RoomListPresenter get() {
    // Resolution order is API, Gson, user, banner, rank, coin-push. Resolving a sub-presenter
    // through an unscoped provider would also fetch its own API, Gson and user again. For example,
    // with all six providers scoped, a second get reuses every dependency and only the outer
    // RoomListPresenter is new.
    return RoomListPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get(), bannerPresenterProvider.get(), rankPresenterProvider.get(),
      coinPushJumpPresenterProvider.get());
  }

  /**
   * Equivalent to the constructor; all six providers stay unresolved.
   */
  public static BaseRoomListActivityModule_RoomListPresenterFactory create(
      BaseRoomListActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider,
      Provider<BannerPresenter> bannerPresenterProvider,
      Provider<RankPresenter> rankPresenterProvider,
      Provider<CoinPushJumpPresenter> coinPushJumpPresenterProvider) {
    return new BaseRoomListActivityModule_RoomListPresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider, bannerPresenterProvider, rankPresenterProvider,
      coinPushJumpPresenterProvider);
  }

  public static RoomListPresenter RoomListPresenter(BaseRoomListActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean,
      BannerPresenter bannerPresenter, RankPresenter rankPresenter,
      CoinPushJumpPresenter coinPushJumpPresenter) {
    // Throws NullPointerException if the module method returns null, so a null RoomListPresenter
    // never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(
        instance.RoomListPresenter(retrofitApi, gson, userInfoBean, bannerPresenter, rankPresenter,
        coinPushJumpPresenter));
  }
}
