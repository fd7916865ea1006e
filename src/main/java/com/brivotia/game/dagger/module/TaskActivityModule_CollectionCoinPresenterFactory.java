/*
 * Adapts TaskActivityModule.collectionCoinPresenter to Dagger's Factory contract. Unlike the
 * three-argument factories, it also carries a MainUserPresenter provider. Each get therefore
 * resolves four dependencies, including a complete MainUserPresenter, before the module constructs
 * the CollectionCoinPresenter.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.main.MainUserPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CollectionCoinPresenter through TaskActivityModule.collectionCoinPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class TaskActivityModule_CollectionCoinPresenterFactory implements Factory<CollectionCoinPresenter> {
  private final TaskActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  /**
   * Supplies the nested presenter argument. Since the bound module method is unscoped, each get
   * here obtains a MainUserPresenter of its own.
   */
  private final Provider<MainUserPresenter> mainUserPresenterProvider;

  public TaskActivityModule_CollectionCoinPresenterFactory(TaskActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<MainUserPresenter> mainUserPresenterProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
    this.mainUserPresenterProvider = mainUserPresenterProvider;
  }

  /**
   * Resolves all four providers on every call, in the module method's parameter order. One call
   * thus constructs two presenters: the MainUserPresenter and the CollectionCoinPresenter wrapping
   * it.
   */
  @Override
  public CollectionCoinPresenter get() {
    return collectionCoinPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get(), mainUserPresenterProvider.get());
  }

  public static TaskActivityModule_CollectionCoinPresenterFactory create(TaskActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<MainUserPresenter> mainUserPresenterProvider) {
    return new TaskActivityModule_CollectionCoinPresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider, mainUserPresenterProvider);
  }

  /**
   * Static path for component code that holds the arguments. checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static CollectionCoinPresenter collectionCoinPresenter(TaskActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean,
      MainUserPresenter mainUserPresenter) {
    return Preconditions.checkNotNullFromProvides(
        instance.collectionCoinPresenter(retrofitApi, gson, userInfoBean, mainUserPresenter));
  }
}
