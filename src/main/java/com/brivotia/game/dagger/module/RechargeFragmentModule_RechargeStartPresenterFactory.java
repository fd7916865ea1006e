/*
 * Supplies RechargeStartPresenter by passing the API, Gson and user info bean to the module's
 * RechargeStartPresenter method. The static create method stores the module and three providers,
 * and get() resolves those providers on each call. The static build method then invokes the module
 * and refuses a null result.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.start.RechargeStartPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeFragmentModule_RechargeStartPresenterFactory implements Factory<RechargeStartPresenter> {
  private final RechargeFragmentModule module;

  /**
   * Like the other two providers, this is kept unresolved until get() runs, so creating the
   * factory triggers no HTTP API construction.
   */
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public RechargeFragmentModule_RechargeStartPresenterFactory(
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
  public RechargeStartPresenter get() {
    // Resolves the providers afresh on every call; repeated calls reuse dependencies only if the
    // supplied providers do.
    return RechargeStartPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  public static RechargeFragmentModule_RechargeStartPresenterFactory create(
      RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new RechargeFragmentModule_RechargeStartPresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static RechargeStartPresenter RechargeStartPresenter(
      RechargeFragmentModule instance,
      RetrofitApi api,
      Gson gson,
      UserInfoBean bean) {
    // Throws NullPointerException when the module method returns null, so get() never hands out a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.RechargeStartPresenter(api, gson, bean));
  }
}
