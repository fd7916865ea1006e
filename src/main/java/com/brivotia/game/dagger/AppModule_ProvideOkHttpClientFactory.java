/*
 * Produces the OkHttpClient by passing the interceptor from its provider to
 * AppModule.provideOkHttpClient. The provider is resolved lazily, so the interceptor is not
 * created until get runs.
 */
package com.brivotia.game.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient through AppModule.provideOkHttpClient.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Holds a provider, not an instance, so that with a scoped provider every client shares one
   * interceptor.
   */
  private final Provider<AppModule.LoggingInterceptor> loggingInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<AppModule.LoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched first, then the client is built around it. Each direct call
    // builds a new client.
    return provideOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<AppModule.LoggingInterceptor> loggingInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance,
      AppModule.LoggingInterceptor loggingInterceptor) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkHttpClient(loggingInterceptor));
  }
}
