/*
 * A Dagger factory that builds DownloadRepository from a Context provider and the API provider.
 * get() resolves both and hands them to newInstance, which calls the constructor.
 */
package com.dalrano.downloader.data.repository;

import android.content.Context;

import com.dalrano.downloader.data.remote.DouyinApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadRepository_Factory implements Factory<DownloadRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DouyinApi> apiProvider;

  public DownloadRepository_Factory(Provider<Context> contextProvider,
      Provider<DouyinApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DownloadRepository get() {
    // Context is resolved before the API. Neither result is kept, so each get() makes a new
    // repository.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static DownloadRepository_Factory create(Provider<Context> contextProvider,
      Provider<DouyinApi> apiProvider) {
    return new DownloadRepository_Factory(contextProvider, apiProvider);
  }

  // Static entry for direct construction from already-resolved arguments, bypassing the providers.
  public static DownloadRepository newInstance(Context context, DouyinApi api) {
    return new DownloadRepository(context, api);
  }
}
