package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.favoriteroom.FavoritePresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FavoritePresenter from FavoriteRoomActivityModule, the same object
 * FavoriteRoomPresenter depends on. Each get() queries the RetrofitApi, Gson and UserInfoBean
 * providers in that order and passes the values through the static helper to the module's
 * FavoritePresenter method. The helper rejects a null result. Every call builds through the module
 * again, since the factory stores only the module and providers.
 */
public final class FavoriteRoomActivityModule_FavoritePresenterFactory implements Factory<FavoritePresenter> {
  private final FavoriteRoomActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  public FavoriteRoomActivityModule_FavoritePresenterFactory(FavoriteRoomActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userBeanProvider = userBeanProvider;
  }

  @Override
  public FavoritePresenter get() {
    // Each provider is called exactly once per get(). An exception from any of them stops
    // construction before the module is reached.
    return FavoritePresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get());
  }

  public static FavoriteRoomActivityModule_FavoritePresenterFactory create(
      FavoriteRoomActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userBeanProvider) {
    // Builds the factory without touching the providers, so dependencies stay unresolved until
    // get().
    return new FavoriteRoomActivityModule_FavoritePresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider);
  }

  public static FavoritePresenter FavoritePresenter(FavoriteRoomActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    // Throws a NullPointerException if the module method returns null, so callers never see a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.FavoritePresenter(retrofitApi, gson, userInfoBean));
  }
}
