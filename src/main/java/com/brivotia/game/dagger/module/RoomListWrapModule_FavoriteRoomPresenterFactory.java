/*
 * Supplies FavoriteRoomPresenter to Dagger via RoomListWrapModule's FavoriteRoomPresenter method.
 * Besides the module, the factory keeps providers for RetrofitApi, Gson, UserInfoBean and a
 * FavoritePresenter. get asks each provider once, in that order, then the static helper hands the
 * four values to the module and throws if it returns null. As a result, creating one
 * FavoriteRoomPresenter also triggers whatever work the FavoritePresenter provider does to produce
 * its value.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.favoriteroom.FavoritePresenter;
import com.brivotia.game.module.favoriteroom.FavoriteRoomPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomListWrapModule_FavoriteRoomPresenterFactory implements Factory<FavoriteRoomPresenter> {
  private final RoomListWrapModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  /**
   * The field name says user presenter, but the type is Provider<FavoritePresenter>. It feeds the
   * presenter that FavoriteRoomPresenter is built on.
   */
  private final Provider<FavoritePresenter> userPresenterProvider;

  public RoomListWrapModule_FavoriteRoomPresenterFactory(RoomListWrapModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider, Provider<FavoritePresenter> userPresenterProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userBeanProvider = userBeanProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  @Override
  public FavoriteRoomPresenter get() {
    // The FavoritePresenter is requested last, so a failure in an earlier provider prevents it
    // from being built.
    return FavoriteRoomPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get(), userPresenterProvider.get());
  }

  public static RoomListWrapModule_FavoriteRoomPresenterFactory create(RoomListWrapModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider, Provider<FavoritePresenter> userPresenterProvider) {
    return new RoomListWrapModule_FavoriteRoomPresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider, userPresenterProvider);
  }

  public static FavoriteRoomPresenter FavoriteRoomPresenter(RoomListWrapModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userBean,
      FavoritePresenter presenter) {
    // The null check covers only the module's return value, not the arguments passed in.
    return Preconditions.checkNotNullFromProvides(instance.FavoriteRoomPresenter(retrofitApi, gson, userBean, presenter));
  }
}
