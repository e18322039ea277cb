/*
 * Produces the OkHttpClient by delegating to AppModule.INSTANCE.provideOkHttpClient and
 * null-checking the result. The factory needs no inputs, so create always returns one shared
 * instance.
 */
package com.dalrano.downloader.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static AppModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient());
  }

  /**
   * The JVM initializes this nested class on first access, so the single factory is built lazily
   * and thread-safely without explicit locking.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideOkHttpClientFactory INSTANCE = new AppModule_ProvideOkHttpClientFactory();
  }
}
