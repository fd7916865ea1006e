/*
 * Assembles RechargePresenter, the top of the recharge graph, from eleven inputs: the API, Gson
 * and user info bean plus eight sub-presenters, each held behind its own provider. The static
 * create method only stores the module and the providers, so none of the sub-presenters exists
 * until get() is called. get() then resolves all eleven providers and passes the values in
 * constructor order to the static RechargePresenter method, which calls the module and rejects a
 * null result. Any change to the module method's parameter list has to be matched in the fields,
 * the constructor, create, get and the static method.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.main.MainUserPresenter;
import com.brivotia.game.module.recharge.card.RechargeCardPresenter;
import com.brivotia.game.module.recharge.cycle.RechargeCyclePresenter;
import com.brivotia.game.module.recharge.exchange.ExchangePresenter;
import com.brivotia.game.module.recharge.life.RechargeLifePresenter;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.brivotia.game.module.recharge.presenter.RechargePresenter;
import com.brivotia.game.module.recharge.start.RechargeStartPresenter;
import com.brivotia.game.module.recharge.ticket.UserTicketPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeFragmentModule_RechargePresenterFactory implements Factory<RechargePresenter> {
  private final RechargeFragmentModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  /**
   * The eight presenter providers follow the order of the module method's parameters, from card
   * through new-user, and every list in this class uses that same order.
   */
  private final Provider<RechargeCardPresenter> rechargeCardPresenterProvider;

  /**
   * This provider and the one held by the RechargeLifePresenter factory both serve the module's
   * single UserTicketPresenter binding. If that binding yields one instance per component, both
   * presenters see the same ticket presenter.
   */
  private final Provider<UserTicketPresenter> userTicketPresenterProvider;

  private final Provider<ExchangePresenter> exchangePresenterProvider;

  private final Provider<RechargeCyclePresenter> rechargeCyclePresenterProvider;

  private final Provider<MainUserPresenter> mainUserPresenterProvider;

  private final Provider<RechargeStartPresenter> rechargeStartPresenterProvider;

  private final Provider<RechargeLifePresenter> rechargeLifePresenterProvider;

  private final Provider<RechargeNewUserPresenter> rechargeNewUserPresenterProvider;

  public RechargeFragmentModule_RechargePresenterFactory(
      RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<RechargeCardPresenter> rechargeCardPresenterProvider,
      Provider<UserTicketPresenter> userTicketPresenterProvider,
      Provider<ExchangePresenter> exchangePresenterProvider,
      Provider<RechargeCyclePresenter> rechargeCyclePresenterProvider,
      Provider<MainUserPresenter> mainUserPresenterProvider,
      Provider<RechargeStartPresenter> rechargeStartPresenterProvider,
      Provider<RechargeLifePresenter> rechargeLifePresenterProvider,
      Provider<RechargeNewUserPresenter> rechargeNewUserPresenterProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
    this.rechargeCardPresenterProvider = rechargeCardPresenterProvider;
    this.userTicketPresenterProvider = userTicketPresenterProvider;
    this.exchangePresenterProvider = exchangePresenterProvider;
    this.rechargeCyclePresenterProvider = rechargeCyclePresenterProvider;
    this.mainUserPresenterProvider = mainUserPresenterProvider;
    this.rechargeStartPresenterProvider = rechargeStartPresenterProvider;
    this.rechargeLifePresenterProvider = rechargeLifePresenterProvider;
    this.rechargeNewUserPresenterProvider = rechargeNewUserPresenterProvider;
  }

  /**
   * One call builds the whole set. The eleven providers are resolved left to right, so the shared
   * inputs come first and the sub-presenters follow, and a failure in any provider aborts before
   * the module method runs. Nothing is cached here, so a second call resolves every provider
   * again.
   */
  @Override
  public RechargePresenter get() {
    return RechargePresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get(), rechargeCardPresenterProvider.get(), userTicketPresenterProvider.get(), exchangePresenterProvider.get(), rechargeCyclePresenterProvider.get(), mainUserPresenterProvider.get(), rechargeStartPresenterProvider.get(), rechargeLifePresenterProvider.get(), rechargeNewUserPresenterProvider.get());
  }

  public static RechargeFragmentModule_RechargePresenterFactory create(
      RechargeFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<RechargeCardPresenter> rechargeCardPresenterProvider,
      Provider<UserTicketPresenter> userTicketPresenterProvider,
      Provider<ExchangePresenter> exchangePresenterProvider,
      Provider<RechargeCyclePresenter> rechargeCyclePresenterProvider,
      Provider<MainUserPresenter> mainUserPresenterProvider,
      Provider<RechargeStartPresenter> rechargeStartPresenterProvider,
      Provider<RechargeLifePresenter> rechargeLifePresenterProvider,
      Provider<RechargeNewUserPresenter> rechargeNewUserPresenterProvider) {
    // Does no checking and keeps the providers exactly as given; any problem with a provider
    // appears only when get() runs.
    return new RechargeFragmentModule_RechargePresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider, rechargeCardPresenterProvider, userTicketPresenterProvider, exchangePresenterProvider, rechargeCyclePresenterProvider, mainUserPresenterProvider, rechargeStartPresenterProvider, rechargeLifePresenterProvider, rechargeNewUserPresenterProvider);
  }

  public static RechargePresenter RechargePresenter(
      RechargeFragmentModule instance,
      RetrofitApi api,
      Gson gson,
      UserInfoBean bean,
      RechargeCardPresenter rechargeCardPresenter,
      UserTicketPresenter userTicketPresenter,
      ExchangePresenter exchangePresenter,
      RechargeCyclePresenter rechargeCyclePresenter,
      MainUserPresenter mainUserPresenter,
      RechargeStartPresenter rechargeStartPresenter,
      RechargeLifePresenter rechargeLifePresenter,
      RechargeNewUserPresenter rechargeNewUserPresenter) {
    // checkNotNullFromProvides turns a null RechargePresenter from the module into a
    // NullPointerException. Callers can also reach this directly with sub-presenters already
    // built, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(instance.RechargePresenter(api, gson, bean, rechargeCardPresenter, userTicketPresenter, exchangePresenter, rechargeCyclePresenter, mainUserPresenter, rechargeStartPresenter, rechargeLifePresenter, rechargeNewUserPresenter));
  }
}
