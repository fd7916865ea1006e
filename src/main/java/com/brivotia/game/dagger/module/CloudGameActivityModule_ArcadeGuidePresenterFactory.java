/*
 * Wraps CloudGameActivityModule's guide-presenter method in a Dagger Factory. get() pulls the
 * three dependencies from their providers on every call and passes them to the static helper,
 * which calls the module and rejects a null result. The constructor and create() only store the
 * module and the providers, so nothing is resolved until get() runs.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuidePresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ArcadeGuidePresenter through CloudGameActivityModule.ArcadeGuidePresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class CloudGameActivityModule_ArcadeGuidePresenterFactory implements Factory<ArcadeGuidePresenter> {
  /**
   * Final, so every get() goes through this one module object.
   */
  private final CloudGameActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public CloudGameActivityModule_ArcadeGuidePresenterFactory(CloudGameActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * Each call asks the providers again in argument order (RetrofitApi, Gson, then UserInfoBean)
   * and builds a new presenter through the module; any caching is up to the provider that calls
   * this.
   */
  @Override
  public ArcadeGuidePresenter get() {
    return ArcadeGuidePresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  public static CloudGameActivityModule_ArcadeGuidePresenterFactory create(
      CloudGameActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    return new CloudGameActivityModule_ArcadeGuidePresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  /**
   * Usable without providers when the caller already holds the three values;
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static ArcadeGuidePresenter ArcadeGuidePresenter(CloudGameActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    return Preconditions.checkNotNullFromProvides(
        instance.ArcadeGuidePresenter(retrofitApi, gson, userInfoBean));
  }
}
