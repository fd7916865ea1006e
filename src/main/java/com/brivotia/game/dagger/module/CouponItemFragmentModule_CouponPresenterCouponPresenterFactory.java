/*
 * Produces CouponPresenter instances for the coupon item fragment. The constructor records the
 * module and the providers for RetrofitApi, Gson and UserInfoBean. Each get() asks all three
 * providers in that order and forwards the values to the module's CouponPresenterCouponPresenter
 * method via the static helper. The helper refuses a null result. The factory holds no state
 * beyond these references, so repeated get() calls invoke the module method again.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.profile.coupon.CouponPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponItemFragmentModule_CouponPresenterCouponPresenterFactory implements Factory<CouponPresenter> {
  private final CouponItemFragmentModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public CouponItemFragmentModule_CouponPresenterCouponPresenterFactory(
      CouponItemFragmentModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public CouponPresenter get() {
    // A fresh call to each provider happens on every get(). A presenter obtained earlier is never
    // returned from here.
    return CouponPresenterCouponPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  /**
   * Keeps the providers unresolved, exactly like the constructor; resolution is deferred to get().
   */
  public static CouponItemFragmentModule_CouponPresenterCouponPresenterFactory create(
      CouponItemFragmentModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    return new CouponItemFragmentModule_CouponPresenterCouponPresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static CouponPresenter CouponPresenterCouponPresenter(CouponItemFragmentModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    // The helper can be called directly with ready-made arguments. It still throws a
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.CouponPresenterCouponPresenter(retrofitApi, gson, userInfoBean));
  }
}
