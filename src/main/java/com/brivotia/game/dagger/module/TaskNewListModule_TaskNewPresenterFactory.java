/*
 * Adapts TaskNewListModule.TaskNewPresenter, which returns a TaskNewListPresenter, to Dagger's
 * Factory contract. It holds providers for the three shared bindings plus TaskNewGetPresenter and
 * CoinPushJumpPresenter. Each get resolves all five and routes them through the static helper into
 * the module, which must return non-null.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.room.coinpush.CoinPushJumpPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewGetPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewListPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TaskNewListPresenter through TaskNewListModule.TaskNewPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class TaskNewListModule_TaskNewPresenterFactory implements Factory<TaskNewListPresenter> {
  private final TaskNewListModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  /**
   * Source of the TaskNewGetPresenter argument. In the module this binding is ActivityScope, so it
   * can hand back a shared instance.
   */
  private final Provider<TaskNewGetPresenter> taskNewGetPresenterProvider;

  /**
   * Source of the CoinPushJumpPresenter argument, likewise scoped in the module.
   */
  private final Provider<CoinPushJumpPresenter> coinPushJumpPresenterProvider;

  public TaskNewListModule_TaskNewPresenterFactory(TaskNewListModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<TaskNewGetPresenter> taskNewGetPresenterProvider,
      Provider<CoinPushJumpPresenter> coinPushJumpPresenterProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
    this.taskNewGetPresenterProvider = taskNewGetPresenterProvider;
    this.coinPushJumpPresenterProvider = coinPushJumpPresenterProvider;
  }

  /**
   * Resolves the five providers in the module method's parameter order. If the two nested
   * providers are scoped, repeated calls reuse their presenters while still building a new
   * TaskNewListPresenter each time.
   */
  @Override
  public TaskNewListPresenter get() {
    return TaskNewPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get(), taskNewGetPresenterProvider.get(),
      coinPushJumpPresenterProvider.get());
  }

  /**
   * Called by the component to wire this factory. The argument order must match the constructor's.
   */
  public static TaskNewListModule_TaskNewPresenterFactory create(TaskNewListModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<TaskNewGetPresenter> taskNewGetPresenterProvider,
      Provider<CoinPushJumpPresenter> coinPushJumpPresenterProvider) {
    return new TaskNewListModule_TaskNewPresenterFactory(module, retrofitApiProvider, gsonProvider,
      userInfoBeanProvider, taskNewGetPresenterProvider, coinPushJumpPresenterProvider);
  }

  /**
   * Static route for component code that holds resolved arguments. A null from the module method
   * raises NullPointerException.
   */
  public static TaskNewListPresenter TaskNewPresenter(TaskNewListModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean,
      TaskNewGetPresenter taskNewGetPresenter, CoinPushJumpPresenter coinPushJumpPresenter) {
    return Preconditions.checkNotNullFromProvides(
        instance.TaskNewPresenter(retrofitApi, gson, userInfoBean, taskNewGetPresenter,
        coinPushJumpPresenter));
  }
}
