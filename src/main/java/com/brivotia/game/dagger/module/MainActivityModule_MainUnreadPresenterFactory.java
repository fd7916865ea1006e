/*
 * Adapts MainActivityModule's MainUnreadPresenter method to Dagger's Factory. The three providers
 * are stored at construction and resolved on every get(). The static helper then calls the module
 * with the results and rejects a null return.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.main.MainUnreadPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MainUnreadPresenter through MainActivityModule.MainUnreadPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class MainActivityModule_MainUnreadPresenterFactory implements Factory<MainUnreadPresenter> {
  /**
   * MainActivityModule declares no fields, so reusing this one reference for every get() carries
   * no state between presenters.
   */
  private final MainActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public MainActivityModule_MainUnreadPresenterFactory(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * Nothing is cached here: calling get() twice runs the module method twice and returns two
   * presenters.
   */
  @Override
  public MainUnreadPresenter get() {
    return MainUnreadPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  public static MainActivityModule_MainUnreadPresenterFactory create(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new MainActivityModule_MainUnreadPresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  /**
   * Lets code that already holds RetrofitApi, Gson and UserInfoBean skip the providers; a null
   * result raises NullPointerException.
   */
  public static MainUnreadPresenter MainUnreadPresenter(MainActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    return Preconditions.checkNotNullFromProvides(
        instance.MainUnreadPresenter(retrofitApi, gson, userInfoBean));
  }
}
