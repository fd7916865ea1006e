/*
 * Builds a BalanceDetailPresenter by resolving the API client, Gson and current user from their
 * providers and calling BalanceDetailActivityModule.BalanceDetailPresenter. The providers are only
 * read inside get.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.presenter.BalanceDetailPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BalanceDetailPresenter through BalanceDetailActivityModule.BalanceDetailPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class BalanceDetailActivityModule_BalanceDetailPresenterFactory implements Factory<BalanceDetailPresenter> {
  private final BalanceDetailActivityModule module;

  /**
   * If these three providers are app-level singletons, all presenters work against the same API
   * client, Gson and user bean.
   */
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public BalanceDetailActivityModule_BalanceDetailPresenterFactory(
      BalanceDetailActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public BalanceDetailPresenter get() {
    // The API, Gson and user are fetched in that order, then the module builds a new presenter.
    // Two direct gets give two presenters, while two gets through the scoped wrapper give one.
    return BalanceDetailPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  /**
   * Mirrors the constructor and leaves the providers unresolved.
   */
  public static BalanceDetailActivityModule_BalanceDetailPresenterFactory create(
      BalanceDetailActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    return new BalanceDetailActivityModule_BalanceDetailPresenterFactory(module,
      retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static BalanceDetailPresenter BalanceDetailPresenter(BalanceDetailActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    // Throws NullPointerException if the module method returns null, so callers never see a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.BalanceDetailPresenter(retrofitApi, gson, userInfoBean));
  }
}
