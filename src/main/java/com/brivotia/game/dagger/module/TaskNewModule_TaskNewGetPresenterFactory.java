/*
 * Wraps TaskNewModule.TaskNewGetPresenter in a Dagger Factory. create stores the module and the
 * three dependency providers. get resolves them and passes the values through the static helper
 * into the module method, which builds the presenter.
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
 * Supplies TaskNewGetPresenter through TaskNewModule.TaskNewGetPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class TaskNewModule_TaskNewGetPresenterFactory implements Factory<TaskNewGetPresenter> {
  private final TaskNewModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public TaskNewModule_TaskNewGetPresenterFactory(TaskNewModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * Resolves RetrofitApi, Gson and UserInfoBean afresh on each call. The reuse implied by
   * ActivityScope therefore depends on the provider that caches this factory.
   */
  @Override
  public TaskNewGetPresenter get() {
    return TaskNewGetPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  public static TaskNewModule_TaskNewGetPresenterFactory create(TaskNewModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new TaskNewModule_TaskNewGetPresenterFactory(module, retrofitApiProvider, gsonProvider,
      userInfoBeanProvider);
  }

  /**
   * Static entry point for component code that already holds the arguments. It throws
   * NullPointerException if the module returns null.
   */
  public static TaskNewGetPresenter TaskNewGetPresenter(TaskNewModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    return Preconditions.checkNotNullFromProvides(
        instance.TaskNewGetPresenter(retrofitApi, gson, userInfoBean));
  }
}
