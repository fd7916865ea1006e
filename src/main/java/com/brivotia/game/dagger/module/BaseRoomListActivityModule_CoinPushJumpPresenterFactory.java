/*
 * Builds a CoinPushJumpPresenter from the API client, Gson and current user resolved from their
 * providers, using BaseRoomListActivityModule.CoinPushJumpPresenter. The room-list factory depends
 * on it as well.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.room.coinpush.CoinPushJumpPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CoinPushJumpPresenter through BaseRoomListActivityModule.CoinPushJumpPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class BaseRoomListActivityModule_CoinPushJumpPresenterFactory implements Factory<CoinPushJumpPresenter> {
  private final BaseRoomListActivityModule module;

  /**
   * If these providers are singleton-scoped, the coin-push presenter uses the same API, Gson and
   * user objects as its sibling presenters.
   */
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public BaseRoomListActivityModule_CoinPushJumpPresenterFactory(BaseRoomListActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public CoinPushJumpPresenter get() {
    // Dependencies are fetched in argument order, and each call creates a new presenter. Only the
    // fragment-scoped wrapper makes the fragment and RoomListPresenter share one instance.
    return CoinPushJumpPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  /**
   * Same as the constructor; providers stay unresolved until get.
   */
  public static BaseRoomListActivityModule_CoinPushJumpPresenterFactory create(
      BaseRoomListActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    return new BaseRoomListActivityModule_CoinPushJumpPresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  public static CoinPushJumpPresenter CoinPushJumpPresenter(BaseRoomListActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    // Throws NullPointerException if the module method returns null, rather than handing a null
    // presenter onward.
    return Preconditions.checkNotNullFromProvides(
        instance.CoinPushJumpPresenter(retrofitApi, gson, userInfoBean));
  }
}
