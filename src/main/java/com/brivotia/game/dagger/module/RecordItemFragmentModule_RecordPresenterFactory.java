/*
 * Supplies RecordPresenter instances to Dagger through RecordItemFragmentModule's RecordPresenter
 * method. The module and three providers are fixed at construction. On each get the factory pulls
 * a RetrofitApi, a Gson and a UserInfoBean, then the static helper passes them to the module and
 * rejects a null return.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.profile.record.RecordPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordItemFragmentModule_RecordPresenterFactory implements Factory<RecordPresenter> {
  private final RecordItemFragmentModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userInfoBeanProvider;

  public RecordItemFragmentModule_RecordPresenterFactory(RecordItemFragmentModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userInfoBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoBeanProvider = userInfoBeanProvider;
  }

  @Override
  public RecordPresenter get() {
    // Arguments are read from the providers in parameter order. An exception from any provider
    // stops the call before the module is reached.
    return RecordPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userInfoBeanProvider.get());
  }

  public static RecordItemFragmentModule_RecordPresenterFactory create(
      RecordItemFragmentModule module, Provider<RetrofitApi> retrofitApiProvider,
      Provider<Gson> gsonProvider, Provider<UserInfoBean> userInfoBeanProvider) {
    return new RecordItemFragmentModule_RecordPresenterFactory(module, retrofitApiProvider, gsonProvider, userInfoBeanProvider);
  }

  public static RecordPresenter RecordPresenter(RecordItemFragmentModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    // A null from the module method ends in a NullPointerException from checkNotNullFromProvides
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.RecordPresenter(retrofitApi, gson, userInfoBean));
  }
}
