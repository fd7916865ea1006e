/*
 * Provides FavoritePresenter instances to Dagger through RoomListWrapModule's FavoritePresenter
 * method. The factory keeps the module and providers for RetrofitApi, Gson and UserInfoBean. get
 * pulls one value from each and passes them to the static helper, which calls the module and
 * checks that the result is not null.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.favoriteroom.FavoritePresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomListWrapModule_FavoritePresenterFactory implements Factory<FavoritePresenter> {
  private final RoomListWrapModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  public RoomListWrapModule_FavoritePresenterFactory(RoomListWrapModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userBeanProvider = userBeanProvider;
  }

  @Override
  public FavoritePresenter get() {
    // No caching happens: each call yields another presenter created by the module.
    return FavoritePresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get());
  }

  public static RoomListWrapModule_FavoritePresenterFactory create(RoomListWrapModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider) {
    return new RoomListWrapModule_FavoritePresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider);
  }

  public static FavoritePresenter FavoritePresenter(RoomListWrapModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userBean) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.FavoritePresenter(retrofitApi, gson, userBean));
  }
}
