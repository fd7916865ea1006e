/*
 * Adapts CloudGameActivityModule's cloud game presenter method to Dagger's Factory interface, with
 * the guide presenter as a fifth dependency behind its own provider. get() resolves all five
 * providers and passes the values to the static helper, which calls the module and checks the
 * result for null. Building the factory resolves nothing.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuidePresenter;
import com.brivotia.game.module.room.cloud.CloudGamePresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CloudGamePresenter through CloudGameActivityModule.CloudGamePresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class CloudGameActivityModule_CloudGamePresenterFactory implements Factory<CloudGamePresenter> {
  private final CloudGameActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  /**
   * Asked once per get(). Whether the same guide presenter comes back each time depends on the
   * provider passed in, for example a scoped wrapper around
   * CloudGameActivityModule_ArcadeGuidePresenterFactory.
   */
  private final Provider<ArcadeGuidePresenter> arcadeGuidePresenterProvider;

  public CloudGameActivityModule_CloudGamePresenterFactory(CloudGameActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider,
      Provider<ArcadeGuidePresenter> arcadeGuidePresenterProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
    this.arcadeGuidePresenterProvider = arcadeGuidePresenterProvider;
  }

  /**
   * Java evaluates arguments left to right, so the guide presenter is requested last, after
   * RetrofitApi, Gson and UserInfoBean.
   */
  @Override
  public CloudGamePresenter get() {
    return CloudGamePresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get(), arcadeGuidePresenterProvider.get());
  }

  public static CloudGameActivityModule_CloudGamePresenterFactory create(
      CloudGameActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider,
      Provider<ArcadeGuidePresenter> arcadeGuidePresenterProvider) {
    return new CloudGameActivityModule_CloudGamePresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider, arcadeGuidePresenterProvider);
  }

  /**
   * Static entry that skips the providers; if the module method returns null,
   * checkNotNullFromProvides throws NullPointerException instead of returning.
   */
  public static CloudGamePresenter CloudGamePresenter(CloudGameActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean,
      ArcadeGuidePresenter arcadeGuidePresenter) {
    return Preconditions.checkNotNullFromProvides(
        instance.CloudGamePresenter(retrofitApi, gson, userInfoBean, arcadeGuidePresenter));
  }
}
