/*
 * Adapts the PayProcessActivityModule provider method to Dagger's Factory interface. The component
 * obtains one through create, passing the module and one provider per dependency. Each get call
 * resolves those providers and sends the values through the static helper into the module method.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.pay.PayProcessPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PayProcessPresenter through PayProcessActivityModule.PayProcessPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class PayProcessActivityModule_PayProcessPresenterFactory implements Factory<PayProcessPresenter> {
  private final PayProcessActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public PayProcessActivityModule_PayProcessPresenterFactory(PayProcessActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * Asks every provider for a value on each call, in the module method's parameter order, so the
   * presenter returned is a new object unless the caller caches it.
   */
  @Override
  public PayProcessPresenter get() {
    return PayProcessPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  public static PayProcessActivityModule_PayProcessPresenterFactory create(
      PayProcessActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    return new PayProcessActivityModule_PayProcessPresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  /**
   * Static route the component can call without a factory object. checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static PayProcessPresenter PayProcessPresenter(PayProcessActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    return Preconditions.checkNotNullFromProvides(
        instance.PayProcessPresenter(retrofitApi, gson, userInfoBean));
  }
}
