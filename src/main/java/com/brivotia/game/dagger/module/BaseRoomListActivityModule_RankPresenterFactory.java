/*
 * Builds a RankPresenter by resolving the API client, Gson and current user and calling
 * BaseRoomListActivityModule.RankPresenter. The room-list factory also pulls from it.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.rank.RankPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RankPresenter through BaseRoomListActivityModule.RankPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class BaseRoomListActivityModule_RankPresenterFactory implements Factory<RankPresenter> {
  private final BaseRoomListActivityModule module;

  /**
   * When singleton-scoped, this provider gives the rank presenter the same API client as the other
   * room-list presenters.
   */
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public BaseRoomListActivityModule_RankPresenterFactory(BaseRoomListActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public RankPresenter get() {
    // Providers are read in order and a new presenter is built each time. Two direct gets give two
    // presenters, while under the fragment scope the wrapper returns one.
    return RankPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved yet.
   */
  public static BaseRoomListActivityModule_RankPresenterFactory create(
      BaseRoomListActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    return new BaseRoomListActivityModule_RankPresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  public static RankPresenter RankPresenter(BaseRoomListActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.RankPresenter(retrofitApi, gson, userInfoBean));
  }
}
