/*
 * Dagger factory for BasePresenter: it stores providers for the Retrofit API, Gson and the user
 * bean, and each get() asks all three for a value and passes them to newInstance, which calls the
 * BasePresenter constructor. newInstance is static, so a presenter can also be built directly from
 * plain values.
 */
package com.brivotia.game.base;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenter_Factory<V extends IBaseView> implements Factory<BasePresenter<V>> {
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public BasePresenter_Factory(Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public BasePresenter<V> get() {
    // A new presenter is built on every get(); no instance is cached here.
    return newInstance(retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  public static <V extends IBaseView> BasePresenter_Factory<V> create(
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new BasePresenter_Factory<>(retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static <V extends IBaseView> BasePresenter<V> newInstance(RetrofitApi retrofitApi,
      Gson gson, UserInfoBean userInfoBean) {
    return new BasePresenter<>(retrofitApi, gson, userInfoBean);
  }
}
