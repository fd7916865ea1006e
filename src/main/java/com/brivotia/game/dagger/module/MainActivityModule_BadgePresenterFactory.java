/*
 * Supplies BadgePresenter from MainActivityModule. It stores the module and the RetrofitApi, Gson
 * and UserInfoBean providers, then on each get() asks each provider once, in that order. The
 * values go through the static helper to the module's BadgePresenter method, whose result must not
 * be null. No instance is kept, so every get() calls the module again.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.main.badge.BadgePresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_BadgePresenterFactory implements Factory<BadgePresenter> {
  private final MainActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  public MainActivityModule_BadgePresenterFactory(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userBeanProvider = userBeanProvider;
  }

  @Override
  public BadgePresenter get() {
    // Fresh provider calls happen here on every get(). Sharing between presenters depends only on
    // what the providers return.
    return BadgePresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get());
  }

  public static MainActivityModule_BadgePresenterFactory create(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider) {
    // Static form of the constructor; no dependency is resolved at this point.
    return new MainActivityModule_BadgePresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider);
  }

  public static BadgePresenter BadgePresenter(MainActivityModule instance, RetrofitApi retrofitApi,
      Gson gson, UserInfoBean userInfoBean) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.BadgePresenter(retrofitApi, gson, userInfoBean));
  }
}
