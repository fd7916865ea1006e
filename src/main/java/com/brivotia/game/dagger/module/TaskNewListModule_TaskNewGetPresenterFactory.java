/*
 * Exposes TaskNewListModule.TaskNewGetPresenter as a Dagger Factory. The component creates it from
 * the module and three dependency providers, and each get forwards freshly resolved values through
 * the static helper into the module. The TaskNewPresenter factory in this package takes a
 * TaskNewGetPresenter provider as an input.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.task.tasknew.TaskNewGetPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TaskNewGetPresenter through TaskNewListModule.TaskNewGetPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class TaskNewListModule_TaskNewGetPresenterFactory implements Factory<TaskNewGetPresenter> {
  private final TaskNewListModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public TaskNewListModule_TaskNewGetPresenterFactory(TaskNewListModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * Pulls RetrofitApi, Gson and UserInfoBean on every call, so two calls on this factory alone
   * produce two presenters.
   */
  @Override
  public TaskNewGetPresenter get() {
    return TaskNewGetPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  public static TaskNewListModule_TaskNewGetPresenterFactory create(TaskNewListModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new TaskNewListModule_TaskNewGetPresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  /**
   * Static helper for direct construction. checkNotNullFromProvides throws NullPointerException if
   * the module method returns null.
   */
  public static TaskNewGetPresenter TaskNewGetPresenter(TaskNewListModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    return Preconditions.checkNotNullFromProvides(
        instance.TaskNewGetPresenter(retrofitApi, gson, userInfoBean));
  }
}
