/*
 * Exposes SimpleActivityModule's SimplePresenter method as a Dagger Factory. create captures the
 * module and the three dependency providers. get pulls a value from each provider and hands them,
 * via the static helper, to the module, which constructs the presenter.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.base.SimplePresenter;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SimplePresenter through SimpleActivityModule.SimplePresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class SimpleActivityModule_SimplePresenterFactory implements Factory<SimplePresenter> {
  private final SimpleActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public SimpleActivityModule_SimplePresenterFactory(SimpleActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * Fetches fresh dependency values on every call in parameter order. Any single-instance
   * behaviour therefore relies on whatever caches this factory.
   */
  @Override
  public SimplePresenter get() {
    return SimplePresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  public static SimpleActivityModule_SimplePresenterFactory create(SimpleActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new SimpleActivityModule_SimplePresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  /**
   * Entry point for component code that already holds the arguments. It throws
   * NullPointerException if the module method yields null.
   */
  public static SimplePresenter SimplePresenter(SimpleActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    return Preconditions.checkNotNullFromProvides(
        instance.SimplePresenter(retrofitApi, gson, userInfoBean));
  }
}
