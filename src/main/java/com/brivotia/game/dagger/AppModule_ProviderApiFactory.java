/*
 * Produces RetrofitApi by handing the OkHttp client from its provider to AppModule.providerApi.
 * The client is resolved on each get, so the API depends on whichever client that provider yields.
 */
package com.brivotia.game.dagger;

import com.brivotia.game.http.RetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies RetrofitApi through AppModule.providerApi.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class AppModule_ProviderApiFactory implements Factory<RetrofitApi> {
  private final AppModule module;

  /**
   * With a singleton-scoped provider, every API instance created here runs on the same client and
   * its connection pool.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProviderApiFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitApi get() {
    // Each direct call asks Retrofit to create a fresh API proxy.
    return providerApi(module, okHttpClientProvider.get());
  }

  public static AppModule_ProviderApiFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProviderApiFactory(module, okHttpClientProvider);
  }

  public static RetrofitApi providerApi(AppModule instance, OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providerApi(okHttpClient));
  }
}
