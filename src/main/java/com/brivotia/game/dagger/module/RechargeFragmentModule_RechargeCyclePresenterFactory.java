/*
 * Supplies RechargeCyclePresenter by delegating to the module's RechargeCyclePresenter method with
 * the API, Gson and user info bean. Callers create the factory through the static create method.
 * Each get() resolves the three providers at that moment and runs the static build method, which
 * guards against a null result from the module.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.cycle.RechargeCyclePresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeFragmentModule_RechargeCyclePresenterFactory implements Factory<RechargeCyclePresenter> {
  private final RechargeFragmentModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public RechargeFragmentModule_RechargeCyclePresenterFactory(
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
  public RechargeCyclePresenter get() {
    // No instance is cached here; a second get() resolves the providers again and asks the module
    // for another presenter.
    return RechargeCyclePresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  public static RechargeFragmentModule_RechargeCyclePresenterFactory create(
      RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new RechargeFragmentModule_RechargeCyclePresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static RechargeCyclePresenter RechargeCyclePresenter(
      RechargeFragmentModule instance,
      RetrofitApi api,
      Gson gson,
      UserInfoBean bean) {
    // The static form lets code that already holds the three values build the presenter without
    // providers, with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.RechargeCyclePresenter(api, gson, bean));
  }
}
