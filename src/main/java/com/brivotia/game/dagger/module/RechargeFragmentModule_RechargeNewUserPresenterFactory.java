/*
 * Supplies RechargeNewUserPresenter from the API, Gson and user info bean through the module's
 * RechargeNewUserPresenter method. The factory only keeps the module and three providers until
 * get() is called. It then resolves each provider and hands the values to the static build method,
 * which can also be called directly with values already in hand.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeFragmentModule_RechargeNewUserPresenterFactory implements Factory<RechargeNewUserPresenter> {
  private final RechargeFragmentModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public RechargeFragmentModule_RechargeNewUserPresenterFactory(
      RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public RechargeNewUserPresenter get() {
    // Java evaluates arguments left to right, so the API provider is resolved first, then Gson,
    // then user info. A provider that throws stops the build before the module is called.
    return RechargeNewUserPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  public static RechargeFragmentModule_RechargeNewUserPresenterFactory create(
      RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new RechargeFragmentModule_RechargeNewUserPresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static RechargeNewUserPresenter RechargeNewUserPresenter(
      RechargeFragmentModule instance,
      RetrofitApi api,
      Gson gson,
      UserInfoBean bean) {
    // Null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.RechargeNewUserPresenter(api, gson, bean));
  }
}
