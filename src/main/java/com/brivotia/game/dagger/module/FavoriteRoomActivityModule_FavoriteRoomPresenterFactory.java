/*
 * Supplies FavoriteRoomPresenter, which needs a FavoritePresenter in addition to the shared
 * RetrofitApi, Gson and UserInfoBean. The constructor stores the module and all four providers.
 * Each get() resolves them in argument order and passes them through the static helper to the
 * module's FavoriteRoomPresenter method, which rejects null. Because the FavoritePresenter
 * provider is called on every get(), each room presenter gets whatever that provider yields at
 * that moment. With an unscoped provider, that is a separate FavoritePresenter each time.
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

public final class FavoriteRoomActivityModule_FavoriteRoomPresenterFactory implements Factory<FavoriteRoomPresenter> {
  private final FavoriteRoomActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  /**
   * This dependency is itself built from the same three kinds of values, so its provider may
   * trigger further provider calls when resolved.
   */
  private final Provider<FavoritePresenter> favoritePresenterProvider;

  public FavoriteRoomActivityModule_FavoriteRoomPresenterFactory(
      FavoriteRoomActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userBeanProvider,
      Provider<FavoritePresenter> favoritePresenterProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userBeanProvider = userBeanProvider;
    this.favoritePresenterProvider = favoritePresenterProvider;
  }

  @Override
  public FavoriteRoomPresenter get() {
    // The FavoritePresenter provider is asked last, after the other three have already been
    // resolved. A failure there discards those values and returns no presenter.
    return FavoriteRoomPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get(), favoritePresenterProvider.get());
  }

  public static FavoriteRoomActivityModule_FavoriteRoomPresenterFactory create(
      FavoriteRoomActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userBeanProvider,
      Provider<FavoritePresenter> favoritePresenterProvider) {
    // Mirrors the constructor and stores all four providers unresolved.
    return new FavoriteRoomActivityModule_FavoriteRoomPresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider, favoritePresenterProvider);
  }

  public static FavoriteRoomPresenter FavoriteRoomPresenter(FavoriteRoomActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean,
      FavoritePresenter favoritePresenter) {
    // The null check raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.FavoriteRoomPresenter(retrofitApi, gson, userInfoBean, favoritePresenter));
  }
}
