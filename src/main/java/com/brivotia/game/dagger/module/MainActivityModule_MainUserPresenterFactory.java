/*
 * Wraps MainActivityModule's MainUserPresenter method as a Factory. get() fetches RetrofitApi,
 * Gson and UserInfoBean from their providers on each call and routes them through a static helper,
 * which calls the module and null-checks the result.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.main.MainUserPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MainUserPresenter through MainActivityModule.MainUserPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class MainActivityModule_MainUserPresenterFactory implements Factory<MainUserPresenter> {
  private final MainActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public MainActivityModule_MainUserPresenterFactory(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * Each call yields a new MainUserPresenter. Both the collection-coin factory and the
   * main-presenter factory can call into one of these, so a single build of the main screen can
   * reach here twice.
   */
  @Override
  public MainUserPresenter get() {
    return MainUserPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  public static MainActivityModule_MainUserPresenterFactory create(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new MainActivityModule_MainUserPresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  /**
   * Also callable directly with ready values; checkNotNullFromProvides throws NullPointerException
   * if MainActivityModule returns null.
   */
  public static MainUserPresenter MainUserPresenter(MainActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    return Preconditions.checkNotNullFromProvides(
        instance.MainUserPresenter(retrofitApi, gson, userInfoBean));
  }
}
