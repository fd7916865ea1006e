/*
 * Lets a provider obtain the logging interceptor by calling the module method on the module it
 * holds. The static method gives the same result to callers that already have the module.
 */
package com.brivotia.game.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppModule.LoggingInterceptor through AppModule.provideHttpLoggingInterceptor.
 * It keeps no instance; reuse comes from the scoped provider that wraps it.
 */
public final class AppModule_ProvideHttpLoggingInterceptorFactory implements Factory<AppModule.LoggingInterceptor> {
  private final AppModule module;

  public AppModule_ProvideHttpLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppModule.LoggingInterceptor get() {
    // Delegates to the static helper, so both paths share the same null check.
    return provideHttpLoggingInterceptor(module);
  }

  public static AppModule_ProvideHttpLoggingInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static AppModule.LoggingInterceptor provideHttpLoggingInterceptor(AppModule instance) {
    // Throws NullPointerException if the module method returns null, rather than passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHttpLoggingInterceptor());
  }
}
