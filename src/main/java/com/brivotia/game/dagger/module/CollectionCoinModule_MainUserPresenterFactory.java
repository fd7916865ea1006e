/*
 * Supplies a MainUserPresenter from the collection-coin module. Each get() draws a RetrofitApi, a
 * Gson and a UserInfoBean from the stored providers and passes them to the module's
 * MainUserPresenter method through the static helper. This factory keeps no instance between
 * calls, so whether two requests share objects depends only on the providers it was given.
 */
package com.brivotia.game.dagger.module;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.main.MainUserPresenter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionCoinModule_MainUserPresenterFactory implements Factory<MainUserPresenter> {
  private final CollectionCoinModule module;

  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoBean> userBeanProvider;

  public CollectionCoinModule_MainUserPresenterFactory(CollectionCoinModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider) {
    this.module = module;
    this.retrofitApiProvider = retrofitApiProvider;
    this.gsonProvider = gsonProvider;
    this.userBeanProvider = userBeanProvider;
  }

  @Override
  public MainUserPresenter get() {
    // The static helper below shares this class's return type name. The call resolves to that
    // helper, not to a constructor, because it has no new keyword.
    return MainUserPresenter(module, retrofitApiProvider.get(), gsonProvider.get(), userBeanProvider.get());
  }

  public static CollectionCoinModule_MainUserPresenterFactory create(CollectionCoinModule module,
      Provider<RetrofitApi> retrofitApiProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoBean> userBeanProvider) {
    return new CollectionCoinModule_MainUserPresenterFactory(module, retrofitApiProvider, gsonProvider, userBeanProvider);
  }

  public static MainUserPresenter MainUserPresenter(CollectionCoinModule instance,
      RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean) {
    // The module's result is checked for null. A NullPointerException is raised here rather than
    // returning null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.MainUserPresenter(retrofitApi, gson, userInfoBean));
  }
}
