/*
 * Builds a VersionPresenter by resolving the API client, Gson and current user from their
 * providers, then calling AboutUsActivityModule.VersionPresenter. The providers are read only when
 * get runs, not when the factory is constructed.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.version.VersionPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VersionPresenter through AboutUsActivityModule.VersionPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class AboutUsActivityModule_VersionPresenterFactory implements Factory<VersionPresenter> {
  private final AboutUsActivityModule module;

  /**
   * With app-level singletons behind these providers, each presenter gets the same API, Gson and
   * user objects as every other presenter.
   */
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public AboutUsActivityModule_VersionPresenterFactory(AboutUsActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public VersionPresenter get() {
    // Providers are resolved in argument order, and each direct call creates a new presenter. For
    // example, two gets here give two presenters, while two gets through the scoped wrapper give
    // one.
    return VersionPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  /**
   * Equivalent to the constructor; it keeps the four providers unresolved.
   */
  public static AboutUsActivityModule_VersionPresenterFactory create(AboutUsActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new AboutUsActivityModule_VersionPresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  public static VersionPresenter VersionPresenter(AboutUsActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.VersionPresenter(retrofitApi, gson, userInfoBean));
  }
}
