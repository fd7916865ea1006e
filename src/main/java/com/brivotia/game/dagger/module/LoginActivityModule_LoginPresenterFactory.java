/*
 * Builds a LoginPresenter for the login activity. The constructor keeps the module and three
 * providers. Each get() resolves RetrofitApi, Gson and UserInfoBean in that order and passes them
 * through the static helper into the module's LoginPresenter method, rejecting a null result.
 * Since nothing is cached, each get() triggers a new module call.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.login.LoginPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_LoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public LoginActivityModule_LoginPresenterFactory(LoginActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public LoginPresenter get() {
    // An exception thrown by any provider propagates out of get() before the module is invoked.
    return LoginPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  public static LoginActivityModule_LoginPresenterFactory create(LoginActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    // Creates the factory without resolving anything; the providers are first called in get().
    return new LoginActivityModule_LoginPresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static LoginPresenter LoginPresenter(LoginActivityModule instance, RetrofitApi retrofitApi,
      Gson gson, UserInfoBean userInfoBean) {
    // The null check throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.LoginPresenter(retrofitApi, gson, userInfoBean));
  }
}
