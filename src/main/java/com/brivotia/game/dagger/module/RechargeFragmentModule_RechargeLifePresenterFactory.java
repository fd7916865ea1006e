/*
 * Supplies RechargeLifePresenter, the one leaf presenter that needs another presenter: besides the
 * API, Gson and user info bean, it takes a UserTicketPresenter from its own provider. get()
 * resolves all four providers in that order and passes the values to the static
 * RechargeLifePresenter method, which calls the module and rejects a null result. The factory can
 * only be built once a UserTicketPresenter provider exists, so that binding has to be set up
 * before this one.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.life.RechargeLifePresenter;
import com.brivotia.game.module.recharge.ticket.UserTicketPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeFragmentModule_RechargeLifePresenterFactory implements Factory<RechargeLifePresenter> {
  private final RechargeFragmentModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  /**
   * Resolved only inside get(), so the UserTicketPresenter is obtained when a
   * RechargeLifePresenter is requested, not when this factory is created.
   */
  private final Provider<UserTicketPresenter> userTicketPresenterProvider;

  public RechargeFragmentModule_RechargeLifePresenterFactory(
      RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<UserTicketPresenter> userTicketPresenterProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
    this.userTicketPresenterProvider = userTicketPresenterProvider;
  }

  @Override
  public RechargeLifePresenter get() {
    return RechargeLifePresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get(), userTicketPresenterProvider.get());
  }

  public static RechargeFragmentModule_RechargeLifePresenterFactory create(
      RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<UserTicketPresenter> userTicketPresenterProvider) {
    return new RechargeFragmentModule_RechargeLifePresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider, userTicketPresenterProvider);
  }

  public static RechargeLifePresenter RechargeLifePresenter(
      RechargeFragmentModule instance,
      RetrofitApi api,
      Gson gson,
      UserInfoBean bean,
      UserTicketPresenter userTicketPresenter) {
    // Throws NullPointerException if the module returns null, so a null presenter never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.RechargeLifePresenter(api, gson, bean, userTicketPresenter));
  }
}
