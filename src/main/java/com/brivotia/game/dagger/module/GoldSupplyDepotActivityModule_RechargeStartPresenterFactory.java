/*
 * Provides RechargeStartPresenter for the gold supply depot activity. The module and the
 * RetrofitApi, Gson and UserInfoBean providers are stored at construction but not resolved. Each
 * get() calls those providers in that order and forwards the values to the module's
 * RechargeStartPresenter method through the static helper. The helper turns a null result into a
 * NullPointerException. No result is remembered between calls.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.start.RechargeStartPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoldSupplyDepotActivityModule_RechargeStartPresenterFactory implements Factory<RechargeStartPresenter> {
  private final GoldSupplyDepotActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  public GoldSupplyDepotActivityModule_RechargeStartPresenterFactory(
      GoldSupplyDepotActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userBeanProvider = userBeanProvider;
  }

  @Override
  public RechargeStartPresenter get() {
    // Runs the module method anew on every call. Two get() calls therefore give two presenters,
    // unless the module returns a shared one.
    return RechargeStartPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get());
  }

  public static GoldSupplyDepotActivityModule_RechargeStartPresenterFactory create(
      GoldSupplyDepotActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userBeanProvider) {
    // Equivalent to the constructor; the providers stay uncalled until get().
    return new GoldSupplyDepotActivityModule_RechargeStartPresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider);
  }

  public static RechargeStartPresenter RechargeStartPresenter(
      GoldSupplyDepotActivityModule instance, RetrofitApi retrofitApi, Gson gson,
      UserInfoBean userInfoBean) {
    // Usable with already-resolved arguments. It applies the same null check as get().
    return Preconditions.checkNotNullFromProvides(instance.RechargeStartPresenter(retrofitApi, gson, userInfoBean));
  }
}
