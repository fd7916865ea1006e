/*
 * Produces ExchangePresenter instances for the graph by resolving the API, Gson and user info
 * providers and handing the values to the module's ExchangePresenter method. Construction goes
 * through the static create method, which only stores its arguments; nothing is resolved until
 * get() runs. The static ExchangePresenter method is the shared build step that get() relies on
 * and that callers holding the values can use directly.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.exchange.ExchangePresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeFragmentModule_ExchangePresenterFactory implements Factory<ExchangePresenter> {
  private final RechargeFragmentModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public RechargeFragmentModule_ExchangePresenterFactory(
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
  public ExchangePresenter get() {
    // Each call pulls fresh values from the three providers in API, Gson, user-info order; this
    // class caches nothing itself.
    return ExchangePresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  public static RechargeFragmentModule_ExchangePresenterFactory create(
      RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new RechargeFragmentModule_ExchangePresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static ExchangePresenter ExchangePresenter(
      RechargeFragmentModule instance,
      RetrofitApi api,
      Gson gson,
      UserInfoBean bean) {
    // A null from the module method makes this throw NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.ExchangePresenter(api, gson, bean));
  }
}
