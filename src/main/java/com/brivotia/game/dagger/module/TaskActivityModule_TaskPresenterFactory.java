/*
 * Adapts TaskActivityModule.TaskPresenter, the top of that module's presenter chain, to Dagger's
 * Factory contract. Besides the three shared bindings, it holds providers for SignPresenter and
 * CollectionCoinPresenter. Every get resolves all five providers and routes the values through the
 * static helper into the module, whose result must be non-null.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.sign.SignPresenter;
import com.brivotia.game.module.task.TaskPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TaskPresenter through TaskActivityModule.TaskPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class TaskActivityModule_TaskPresenterFactory implements Factory<TaskPresenter> {
  private final TaskActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  /**
   * Source of the SignPresenter argument. Calling it may construct a presenter of its own rather
   * than return a shared one.
   */
  private final Provider<SignPresenter> signPresenterProvider;

  /**
   * Source of the CollectionCoinPresenter argument. Resolving it also resolves that presenter's
   * MainUserPresenter dependency.
   */
  private final Provider<CollectionCoinPresenter> collectionCoinPresenterProvider;

  public TaskActivityModule_TaskPresenterFactory(TaskActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider, Provider<SignPresenter> signPresenterProvider,
      Provider<CollectionCoinPresenter> collectionCoinPresenterProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
    this.signPresenterProvider = signPresenterProvider;
    this.collectionCoinPresenterProvider = collectionCoinPresenterProvider;
  }

  /**
   * Calls the five providers in parameter order. Wired to TaskActivityModule's unscoped bindings,
   * one call constructs four presenters: SignPresenter, MainUserPresenter, CollectionCoinPresenter
   * and the TaskPresenter itself.
   */
  @Override
  public TaskPresenter get() {
    return TaskPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get(), signPresenterProvider.get(),
      collectionCoinPresenterProvider.get());
  }

  public static TaskActivityModule_TaskPresenterFactory create(TaskActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider, Provider<SignPresenter> signPresenterProvider,
      Provider<CollectionCoinPresenter> collectionCoinPresenterProvider) {
    return new TaskActivityModule_TaskPresenterFactory(module, retrofitApiProvider, gsonProvider,
      userInfoBeanProvider, signPresenterProvider, collectionCoinPresenterProvider);
  }

  /**
   * Static path for component code with resolved arguments. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static TaskPresenter TaskPresenter(TaskActivityModule instance, RetrofitApi retrofitApi,
      Gson gson, UserInfoBean userInfoBean, SignPresenter signPresenter,
      CollectionCoinPresenter collectionCoinPresenter) {
    return Preconditions.checkNotNullFromProvides(
        instance.TaskPresenter(retrofitApi, gson, userInfoBean, signPresenter,
        collectionCoinPresenter));
  }
}
