/*
 * Exposes MainActivityModule's RankPresenter method through Dagger's Factory interface. Providers
 * given to the constructor or create() are only stored. get() resolves them in order and delegates
 * to a static helper, which calls the module and null-checks its return.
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
 * Supplies RankPresenter through MainActivityModule.RankPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class MainActivityModule_RankPresenterFactory implements Factory<RankPresenter> {
  private final MainActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public MainActivityModule_RankPresenterFactory(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * Builds a fresh RankPresenter on each call, since neither this class nor the module keeps the
   * result.
   */
  @Override
  public RankPresenter get() {
    return RankPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  public static MainActivityModule_RankPresenterFactory create(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new MainActivityModule_RankPresenterFactory(module, retrofitApiProvider, gsonProvider,
      userInfoBeanProvider);
  }

  /**
   * Static route for callers that have values instead of providers; a null from the module becomes
   * a NullPointerException.
   */
  public static RankPresenter RankPresenter(MainActivityModule instance, RetrofitApi retrofitApi,
      Gson gson, UserInfoBean userInfoBean) {
    return Preconditions.checkNotNullFromProvides(
        instance.RankPresenter(retrofitApi, gson, userInfoBean));
  }
}
