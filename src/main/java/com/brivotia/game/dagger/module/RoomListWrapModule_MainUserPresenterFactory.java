/*
 * Dagger factory for MainUserPresenter, delegating to RoomListWrapModule's MainUserPresenter
 * method. It stores the module and providers for RetrofitApi, Gson and UserInfoBean. Each get
 * takes one value from each provider and lets the static helper call the module and reject null.
 * CollectionCoinPresenter's factory can ask this factory, through a provider, for the presenter it
 * wraps.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.main.MainUserPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomListWrapModule_MainUserPresenterFactory implements Factory<MainUserPresenter> {
  private final RoomListWrapModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  public RoomListWrapModule_MainUserPresenterFactory(RoomListWrapModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userBeanProvider = userBeanProvider;
  }

  @Override
  public MainUserPresenter get() {
    // Each call asks the module again, so repeated gets produce separate presenters.
    return MainUserPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get());
  }

  public static RoomListWrapModule_MainUserPresenterFactory create(RoomListWrapModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider) {
    return new RoomListWrapModule_MainUserPresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider);
  }

  public static MainUserPresenter MainUserPresenter(RoomListWrapModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userBean) {
    // A null from the module method throws here rather than reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.MainUserPresenter(retrofitApi, gson, userBean));
  }
}
