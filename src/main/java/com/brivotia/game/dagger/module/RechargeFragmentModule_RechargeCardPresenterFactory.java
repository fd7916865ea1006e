/*
 * Builds RechargeCardPresenter for the graph from three provided inputs: the API, Gson and the
 * user info bean. The factory stores the module and providers at creation and resolves the
 * providers each time get() is called. It forwards the values to the static RechargeCardPresenter
 * method, which calls the module and checks the result for null.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.card.RechargeCardPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeFragmentModule_RechargeCardPresenterFactory implements Factory<RechargeCardPresenter> {
  private final RechargeFragmentModule module;

  /**
   * The dependencies are held as providers, not values, so building the factory does not build
   * them.
   */
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public RechargeFragmentModule_RechargeCardPresenterFactory(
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
  public RechargeCardPresenter get() {
    return RechargeCardPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  public static RechargeFragmentModule_RechargeCardPresenterFactory create(
      RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new RechargeFragmentModule_RechargeCardPresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static RechargeCardPresenter RechargeCardPresenter(
      RechargeFragmentModule instance,
      RetrofitApi api,
      Gson gson,
      UserInfoBean bean) {
    // Throws NullPointerException when the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.RechargeCardPresenter(api, gson, bean));
  }
}
