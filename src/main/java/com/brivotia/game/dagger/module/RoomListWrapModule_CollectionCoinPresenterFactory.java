/*
 * Lets Dagger obtain a CollectionCoinPresenter through RoomListWrapModule's
 * collectionCoinPresenter method. Four providers are stored next to the module: RetrofitApi, Gson,
 * UserInfoBean and MainUserPresenter. get asks each provider once and passes the four values to
 * the static helper, which calls the module and rejects a null result. The MainUserPresenter
 * provider may itself build a new presenter on each call, so every CollectionCoinPresenter from
 * get can wrap its own MainUserPresenter.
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

public final class RoomListWrapModule_CollectionCoinPresenterFactory implements Factory<CollectionCoinPresenter> {
  private final RoomListWrapModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  /**
   * Despite its generic name, this field supplies the MainUserPresenter that the module wraps
   * inside the collection presenter.
   */
  private final Provider<MainUserPresenter> userPresenterProvider;

  public RoomListWrapModule_CollectionCoinPresenterFactory(RoomListWrapModule module,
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
    // Providers are called in argument order, and the MainUserPresenter is fetched last, after the
    // other three values.
    return collectionCoinPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get(), userPresenterProvider.get());
  }

  public static RoomListWrapModule_CollectionCoinPresenterFactory create(RoomListWrapModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider, Provider<MainUserPresenter> userPresenterProvider) {
    return new RoomListWrapModule_CollectionCoinPresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider, userPresenterProvider);
  }

  public static CollectionCoinPresenter collectionCoinPresenter(RoomListWrapModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userBean,
      MainUserPresenter presenter) {
    // A null from collectionCoinPresenter makes checkNotNullFromProvides throw, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.collectionCoinPresenter(retrofitApi, gson, userBean, presenter));
  }
}
