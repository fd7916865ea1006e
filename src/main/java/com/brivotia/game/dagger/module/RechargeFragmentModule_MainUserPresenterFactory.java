/*
 * Supplies MainUserPresenter to the recharge graph through the same module that builds the
 * recharge presenters, taking the API, Gson and user info from providers. The static create method
 * returns a factory holding those providers unresolved, and get() resolves them on demand. The
 * static MainUserPresenter method runs the module call for either route.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.main.MainUserPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeFragmentModule_MainUserPresenterFactory implements Factory<MainUserPresenter> {
  private final RechargeFragmentModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public RechargeFragmentModule_MainUserPresenterFactory(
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
  public MainUserPresenter get() {
    // Provider.get() runs on every call, so whether two calls share dependencies depends on the
    // providers passed in.
    return MainUserPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  public static RechargeFragmentModule_MainUserPresenterFactory create(
      RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new RechargeFragmentModule_MainUserPresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static MainUserPresenter MainUserPresenter(
      RechargeFragmentModule instance,
      RetrofitApi api,
      Gson gson,
      UserInfoBean bean) {
    // Rejects a null module result with a NullPointerException, so callers always receive a
    // non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.MainUserPresenter(api, gson, bean));
  }
}
