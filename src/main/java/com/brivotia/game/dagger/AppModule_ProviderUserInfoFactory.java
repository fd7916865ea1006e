/*
 * Produces the current UserInfoBean by passing the Gson from its provider to
 * AppModule.providerUserInfo. That method reads the stored JSON each time it runs.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.bean.UserInfoBean;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserInfoBean through AppModule.providerUserInfo.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class AppModule_ProviderUserInfoFactory implements Factory<UserInfoBean> {
  private final AppModule module;

  /**
   * Resolved on every get, so the bean is decoded with whatever Gson this provider supplies.
   */
  private final Provider<Gson> gsonProvider;

  public AppModule_ProviderUserInfoFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserInfoBean get() {
    // Each get fetches Gson and then repeats the preference read and decode. Only a scoped wrapper
    // turns this into a single read.
    return providerUserInfo(module, gsonProvider.get());
  }

  public static AppModule_ProviderUserInfoFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProviderUserInfoFactory(module, gsonProvider);
  }

  public static UserInfoBean providerUserInfo(AppModule instance, Gson gson) {
    // The module method never returns null, so this check passes for every input it can see.
    return Preconditions.checkNotNullFromProvides(
        instance.providerUserInfo(gson));
  }
}
