package com.brivotia.game.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson through AppModule.providerGson.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class AppModule_ProviderGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProviderGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providerGson(module);
  }

  public static AppModule_ProviderGsonFactory create(AppModule module) {
    return new AppModule_ProviderGsonFactory(module);
  }

  public static Gson providerGson(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.providerGson());
  }
}
