/*
 * Builds a UserTicketPresenter for Dagger by calling RechargeFragmentModule's
 * UserTicketCardPresenter method. The constructor or create stores the module and three providers.
 * Each get call then takes one RetrofitApi, one Gson and one UserInfoBean from those providers and
 * hands them to the static helper, which calls the module and refuses a null result.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.ticket.UserTicketPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeFragmentModule_UserTicketCardPresenterFactory implements Factory<UserTicketPresenter> {
  private final RechargeFragmentModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public RechargeFragmentModule_UserTicketCardPresenterFactory(RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public UserTicketPresenter get() {
    // Java evaluates the provider calls left to right. If one provider throws, the later providers
    // are never asked and no presenter is built.
    return UserTicketCardPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  public static RechargeFragmentModule_UserTicketCardPresenterFactory create(RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new RechargeFragmentModule_UserTicketCardPresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static UserTicketPresenter UserTicketCardPresenter(RechargeFragmentModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands back a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.UserTicketCardPresenter(retrofitApi, gson, userInfoBean));
  }
}
