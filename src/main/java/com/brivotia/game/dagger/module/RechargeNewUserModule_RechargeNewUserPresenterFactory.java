/*
 * Gives Dagger a RechargeNewUserPresenter by delegating to RechargeNewUserModule's
 * RechargeNewUserPresenter method. The instance keeps the module plus providers for RetrofitApi,
 * Gson and UserInfoBean. Every get asks each provider for a value and routes the three values
 * through the static helper, which invokes the module and checks that the result is not null.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeNewUserModule_RechargeNewUserPresenterFactory implements Factory<RechargeNewUserPresenter> {
  private final RechargeNewUserModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  public RechargeNewUserModule_RechargeNewUserPresenterFactory(RechargeNewUserModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userBeanProvider = userBeanProvider;
  }

  @Override
  public RechargeNewUserPresenter get() {
    // Nothing is cached here, so each get asks the providers again and asks the module for another
    // presenter.
    return RechargeNewUserPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get());
  }

  public static RechargeNewUserModule_RechargeNewUserPresenterFactory create(
      RechargeNewUserModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userBeanProvider) {
    return new RechargeNewUserModule_RechargeNewUserPresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider);
  }

  public static RechargeNewUserPresenter RechargeNewUserPresenter(
      RechargeNewUserModule instance, RetrofitApi retrofitApi, Gson gson,
      UserInfoBean userBean) {
    // The static form lets a caller that already holds the three dependencies build the presenter
    // without a factory instance, with the same null check applied.
    return Preconditions.checkNotNullFromProvides(instance.RechargeNewUserPresenter(retrofitApi, gson, userBean));
  }
}
