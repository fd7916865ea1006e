/*
 * Supplies BannerPresenter from MainActivityModule, alongside the badge presenter factory for the
 * same module. The module and the RetrofitApi, Gson and UserInfoBean providers are stored
 * unresolved. Each get() queries them in that order and passes the values through the static
 * helper to the module's BannerPresenter method, which must not return null. Repeated get() calls
 * rerun the module method.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.banner.BannerPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_BannerPresenterFactory implements Factory<BannerPresenter> {
  private final MainActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  public MainActivityModule_BannerPresenterFactory(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userBeanProvider = userBeanProvider;
  }

  @Override
  public BannerPresenter get() {
    // Each provider is called once per invocation. If one throws, no banner presenter is created.
    return BannerPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get());
  }

  public static MainActivityModule_BannerPresenterFactory create(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider) {
    // Keeps the providers uncalled, matching the constructor.
    return new MainActivityModule_BannerPresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider);
  }

  public static BannerPresenter BannerPresenter(MainActivityModule instance, RetrofitApi retrofitApi,
      Gson gson, UserInfoBean userInfoBean) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.BannerPresenter(retrofitApi, gson, userInfoBean));
  }
}
