/*
 * Adapts MembersDayActivityModule's single presenter method to Dagger's Factory interface. The
 * constructor and create() keep the module and three providers. get() resolves them and delegates
 * to a static helper that calls the module and rejects null.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.main.membersday.MembersDayPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MembersDayPresenter through MembersDayActivityModule.MembersDayPresenter.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class MembersDayActivityModule_MembersDayPresenterFactory implements Factory<MembersDayPresenter> {
  /**
   * MembersDayActivityModule declares no fields, so using one instance for every get() shares no
   * state between presenters.
   */
  private final MembersDayActivityModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public MembersDayActivityModule_MembersDayPresenterFactory(MembersDayActivityModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  /**
   * The module method has no scope and nothing is stored here, so every call builds another
   * MembersDayPresenter.
   */
  @Override
  public MembersDayPresenter get() {
    return MembersDayPresenter(module, retrofitApiProvider.get(), gsonProvider.get(),
      userInfoBeanProvider.get());
  }

  public static MembersDayActivityModule_MembersDayPresenterFactory create(
      MembersDayActivityModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    return new MembersDayActivityModule_MembersDayPresenterFactory(module, retrofitApiProvider,
      gsonProvider, userInfoBeanProvider);
  }

  /**
   * Direct build path without providers; NullPointerException follows if the module method returns
   * null.
   */
  public static MembersDayPresenter MembersDayPresenter(MembersDayActivityModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    return Preconditions.checkNotNullFromProvides(
        instance.MembersDayPresenter(retrofitApi, gson, userInfoBean));
  }
}
