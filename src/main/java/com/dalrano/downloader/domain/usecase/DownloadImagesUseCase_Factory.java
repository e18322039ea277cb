/*
 * Builds DownloadImagesUseCase from two dependencies, the DouyinApi and the DownloadRepository,
 * each held behind its own provider. create and the constructor only store the providers. get
 * resolves both and passes them to newInstance, which can also be called directly with objects
 * already in hand.
 */
package com.dalrano.downloader.domain.usecase;

import com.dalrano.downloader.data.remote.DouyinApi;
import com.dalrano.downloader.data.repository.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadImagesUseCase_Factory implements Factory<DownloadImagesUseCase> {
  private final Provider<DouyinApi> apiProvider;

  private final Provider<DownloadRepository> downloadRepoProvider;

  public DownloadImagesUseCase_Factory(Provider<DouyinApi> apiProvider,
      Provider<DownloadRepository> downloadRepoProvider) {
    this.apiProvider = apiProvider;
    this.downloadRepoProvider = downloadRepoProvider;
  }

  @Override
  public DownloadImagesUseCase get() {
    // The API is resolved before the repository. Each call builds a new use case, so nothing is
    // cached here.
    return newInstance(apiProvider.get(), downloadRepoProvider.get());
  }

  public static DownloadImagesUseCase_Factory create(Provider<DouyinApi> apiProvider,
      Provider<DownloadRepository> downloadRepoProvider) {
    return new DownloadImagesUseCase_Factory(apiProvider, downloadRepoProvider);
  }

  public static DownloadImagesUseCase newInstance(DouyinApi api, DownloadRepository downloadRepo) {
    return new DownloadImagesUseCase(api, downloadRepo);
  }
}
