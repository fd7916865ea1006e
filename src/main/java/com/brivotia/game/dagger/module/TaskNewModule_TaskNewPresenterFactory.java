/*
 * Builds a TaskNewPresenter for injection. It resolves a RetrofitApi, a Gson, a UserInfoBean and a
 * TaskNewGetPresenter from their providers, then passes them with the module to the module's
 * TaskNewPresenter method. create only wraps the constructor. get does the resolving on every call
 * and hands off to the static TaskNewPresenter, which turns a null result from the module into an
 * exception.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.task.tasknew.TaskNewGetPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TaskNewPresenter through TaskNewModule.TaskNewPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class TaskNewModule_TaskNewPresenterFactory implements Factory<TaskNewPresenter> {
  /**
   * Module whose TaskNewPresenter method does the construction; kept so that every get call can
   * reach it.
   */
  private final TaskNewModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  private final Provider<TaskNewGetPresenter> taskNewGetPresenterProvider;

  public TaskNewModule_TaskNewPresenterFactory(TaskNewModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<TaskNewGetPresenter> taskNewGetPresenterProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
    this.taskNewGetPresenterProvider = taskNewGetPresenterProvider;
  }

  @Override
  public TaskNewPresenter get() {
    // Every call asks all four providers again, in parameter order; whether the same objects come
    // back depends on each provider's own scoping.
    return TaskNewPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get(), taskNewGetPresenterProvider.get());
  }

  public static TaskNewModule_TaskNewPresenterFactory create(TaskNewModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<TaskNewGetPresenter> taskNewGetPresenterProvider) {
    return new TaskNewModule_TaskNewPresenterFactory(module, retrofitApiProvider, gsonProvider,
      userInfoBeanProvider, taskNewGetPresenterProvider);
  }

  public static TaskNewPresenter TaskNewPresenter(TaskNewModule instance, RetrofitApi retrofitApi,
      Gson gson, UserInfoBean userInfoBean, TaskNewGetPresenter taskNewGetPresenter) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never returns a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.TaskNewPresenter(retrofitApi, gson, userInfoBean, taskNewGetPresenter));
  }
}
