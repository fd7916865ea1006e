/*
 * Builds a BannerPresenter by resolving the API client, Gson and current user from providers and
 * calling BaseRoomListActivityModule.BannerPresenter. It also serves as the input to the room-list
 * factory.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.banner.BannerPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BannerPresenter through BaseRoomListActivityModule.BannerPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class BaseRoomListActivityModule_BannerPresenterFactory implements Factory<BannerPresenter> {
  private final BaseRoomListActivityModule module;

  /**
   * When this provider is singleton-scoped, the banner presenter shares its API client with the
   * other room-list presenters.
   */
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public BaseRoomListActivityModule_BannerPresenterFactory(BaseRoomListActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public BannerPresenter get() {
    // Arguments are resolved in order, then a new presenter is built. Two direct gets give two
    // presenters, while within one fragment the scoped wrapper returns one.
    return BannerPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are not resolved here.
   */
  public static BaseRoomListActivityModule_BannerPresenterFactory create(
      BaseRoomListActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    return new BaseRoomListActivityModule_BannerPresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  public static BannerPresenter BannerPresenter(BaseRoomListActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.BannerPresenter(retrofitApi, gson, userInfoBean));
  }
}
