/*
 * Turns MainActivityModule's TaskNewUnreadPresenter method into a Factory. It stores the module
 * and three providers. Each get() resolves RetrofitApi, Gson and UserInfoBean, then calls the
 * module through a static helper that refuses a null result.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.task.tasknew.TaskNewUnreadPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TaskNewUnreadPresenter through MainActivityModule.TaskNewUnreadPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class MainActivityModule_TaskNewUnreadPresenterFactory implements Factory<TaskNewUnreadPresenter> {
  private final MainActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public MainActivityModule_TaskNewUnreadPresenterFactory(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * The provider calls happen on every get(), so the providers' own caching, or lack of it,
   * decides whether the three inputs are shared between presenters.
   */
  @Override
  public TaskNewUnreadPresenter get() {
    return TaskNewUnreadPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  /**
   * Does the same as the constructor; it resolves nothing, so it can be called before any
   * dependency is ready.
   */
  public static MainActivityModule_TaskNewUnreadPresenterFactory create(MainActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new MainActivityModule_TaskNewUnreadPresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the inputs; NullPointerException is
   * thrown when the module method returns null.
   */
  public static TaskNewUnreadPresenter TaskNewUnreadPresenter(MainActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    return Preconditions.checkNotNullFromProvides(
        instance.TaskNewUnreadPresenter(retrofitApi, gson, userInfoBean));
  }
}
