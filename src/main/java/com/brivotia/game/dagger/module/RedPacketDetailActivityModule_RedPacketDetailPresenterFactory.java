/*
 * Dagger factory for RedPacketDetailPresenter, backed by RedPacketDetailActivityModule. It holds
 * the module and providers for RetrofitApi, Gson and UserInfoBean. get draws one value from each
 * provider and passes them to the static helper, which calls the module's method and throws if it
 * returns null.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.recharge.presenter.RedPacketDetailPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedPacketDetailActivityModule_RedPacketDetailPresenterFactory implements Factory<RedPacketDetailPresenter> {
  private final RedPacketDetailActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public RedPacketDetailActivityModule_RedPacketDetailPresenterFactory(
      RedPacketDetailActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public RedPacketDetailPresenter get() {
    // This class holds no instance of its own: every get calls the module again and yields a new
    // presenter. The activity-scoped reuse declared on the module method is not done here.
    return RedPacketDetailPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  public static RedPacketDetailActivityModule_RedPacketDetailPresenterFactory create(
      RedPacketDetailActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    return new RedPacketDetailActivityModule_RedPacketDetailPresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static RedPacketDetailPresenter RedPacketDetailPresenter(
      RedPacketDetailActivityModule instance, RetrofitApi retrofitApi, Gson gson,
      UserInfoBean userBean) {
    // The helper checks the module's return value with checkNotNullFromProvides, which throws a
    // NullPointerException on null. The parameter name userBean differs from the field name
    // userInfoBeanProvider but receives the same UserInfoBean.
    return Preconditions.checkNotNullFromProvides(instance.RedPacketDetailPresenter(retrofitApi, gson, userBean));
  }
}
