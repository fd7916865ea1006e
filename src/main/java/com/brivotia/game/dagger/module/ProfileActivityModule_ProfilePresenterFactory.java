/*
 * Bridges ProfileActivityModule's provider method to Dagger's Factory contract. create stores the
 * module and the three dependency providers. get resolves them on demand and forwards the values
 * through the static helper, which also enforces a non-null result.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.profile.ProfilePresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProfilePresenter through ProfileActivityModule.ProfilePresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class ProfileActivityModule_ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public ProfileActivityModule_ProfilePresenterFactory(ProfileActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * Resolves RetrofitApi, Gson and UserInfoBean afresh on every call. Because the module binding
   * carries no scope, two calls yield two separate presenters.
   */
  @Override
  public ProfilePresenter get() {
    return ProfilePresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  public static ProfileActivityModule_ProfilePresenterFactory create(ProfileActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    return new ProfileActivityModule_ProfilePresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  /**
   * Lets generated component code build the presenter directly from ready values. A null return
   * from the module method becomes a NullPointerException here.
   */
  public static ProfilePresenter ProfilePresenter(ProfileActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    return Preconditions.checkNotNullFromProvides(
        instance.ProfilePresenter(retrofitApi, gson, userInfoBean));
  }
}
