/*
 * Builds a CollectionCoinPresenter each time the dependency graph asks for one. The constructor
 * only stores the module and four providers. Each get() pulls one value from every provider and
 * hands them to the static collectionCoinPresenter method, which calls the module's method and
 * rejects a null result. Nothing is cached here, so every get() runs the module method again.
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

public final class CollectionCoinModule_CollectionCoinPresenterFactory implements Factory<CollectionCoinPresenter> {
  private final CollectionCoinModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  private final Provider<MainUserPresenter> userPresenterProvider;

  public CollectionCoinModule_CollectionCoinPresenterFactory(CollectionCoinModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider, Provider<MainUserPresenter> userPresenterProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userBeanProvider = userBeanProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  @Override
  public CollectionCoinPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // RetrofitApi, Gson, UserInfoBean, MainUserPresenter. If any provider throws, no presenter is
    // built.
    return collectionCoinPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get(), userPresenterProvider.get());
  }

  /**
   * Same as the constructor: the providers are stored but not called, so no dependency is built
   * until get().
   */
  public static CollectionCoinModule_CollectionCoinPresenterFactory create(CollectionCoinModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider, Provider<MainUserPresenter> userPresenterProvider) {
    return new CollectionCoinModule_CollectionCoinPresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider, userPresenterProvider);
  }

  public static CollectionCoinPresenter collectionCoinPresenter(CollectionCoinModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean,
      MainUserPresenter mainUserPresenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.collectionCoinPresenter(retrofitApi, gson, userInfoBean, mainUserPresenter));
  }
}
