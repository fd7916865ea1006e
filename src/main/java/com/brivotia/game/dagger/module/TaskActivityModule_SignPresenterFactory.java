/*
 * Exposes TaskActivityModule.SignPresenter as a Dagger Factory. The component builds it through
 * create with the module and three dependency providers. get resolves those providers and feeds
 * the values through the static helper into the module. Provider-based consumers in this package,
 * such as the TaskPresenter factory, take a SignPresenter provider as input.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.sign.SignPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SignPresenter through TaskActivityModule.SignPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class TaskActivityModule_SignPresenterFactory implements Factory<SignPresenter> {
  private final TaskActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public TaskActivityModule_SignPresenterFactory(TaskActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * Each call resolves RetrofitApi, Gson and UserInfoBean again, so every returned SignPresenter
   * is new.
   */
  @Override
  public SignPresenter get() {
    return SignPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  public static TaskActivityModule_SignPresenterFactory create(TaskActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new TaskActivityModule_SignPresenterFactory(module, retrofitApiProvider, gsonProvider,
      userInfoBeanProvider);
  }

  /**
   * Static route for callers that already hold the arguments. It throws NullPointerException if
   * the module method returns null.
   */
  public static SignPresenter SignPresenter(TaskActivityModule instance, RetrofitApi retrofitApi,
      Gson gson, UserInfoBean userInfoBean) {
    return Preconditions.checkNotNullFromProvides(
        instance.SignPresenter(retrofitApi, gson, userInfoBean));
  }
}
