/*
 * Copies the four dependencies the Dagger component provides into GameAppUtils. The constructor or
 * create stores one Provider per field, and injectMembers fetches a value from each and assigns it
 * through the matching static inject method. Those static methods can also be called on their own
 * to set a single field.
 */
package com.brivotia.game.utils;

import android.app.Activity;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for GameAppUtils. It writes the application's injected fields directly,
 * which requires them to be non-private and in this package.
 */
public final class GameAppUtils_MembersInjector implements MembersInjector<GameAppUtils> {
  private final Provider<RetrofitApi> mRetrofitApiProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<UserInfoBean> mUserInfoBeanProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider;

  public GameAppUtils_MembersInjector(Provider<RetrofitApi> mRetrofitApiProvider,
      Provider<Gson> mGsonProvider, Provider<UserInfoBean> mUserInfoBeanProvider,
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider) {
    this.mRetrofitApiProvider = mRetrofitApiProvider;
    this.mGsonProvider = mGsonProvider;
    this.mUserInfoBeanProvider = mUserInfoBeanProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<GameAppUtils> create(Provider<RetrofitApi> mRetrofitApiProvider,
      Provider<Gson> mGsonProvider, Provider<UserInfoBean> mUserInfoBeanProvider,
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider) {
    return new GameAppUtils_MembersInjector(mRetrofitApiProvider, mGsonProvider,
        mUserInfoBeanProvider, mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(GameAppUtils instance) {
    // Each get() runs at injection time in this order, so whatever a provider builds is created
    // here rather than when the injector is made; whether it is a new instance depends on that
    // provider.
    injectMRetrofitApi(instance, mRetrofitApiProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMUserInfoBean(instance, mUserInfoBeanProvider.get());
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
  }

  /**
   * A plain assignment with no null check, so a provider that returns null leaves the field null
   * and the matching GameAppUtils getter returns null.
   */
  public static void injectMRetrofitApi(GameAppUtils instance, RetrofitApi mRetrofitApi) {
    instance.mRetrofitApi = mRetrofitApi;
  }

  public static void injectMGson(GameAppUtils instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMUserInfoBean(GameAppUtils instance, UserInfoBean mUserInfoBean) {
    instance.mUserInfoBean = mUserInfoBean;
  }

  public static void injectMDispatchingAndroidInjector(GameAppUtils instance,
      DispatchingAndroidInjector<Activity> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }
}
