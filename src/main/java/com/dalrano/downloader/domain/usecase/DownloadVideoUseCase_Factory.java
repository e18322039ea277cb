/*
 * Builds DownloadVideoUseCase around a single DownloadRepository. create stores the provider, and
 * get resolves it and passes the result to newInstance, which constructs a new use case on every
 * call.
 */
package com.dalrano.downloader.domain.usecase;

import com.dalrano.downloader.data.repository.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadVideoUseCase_Factory implements Factory<DownloadVideoUseCase> {
  private final Provider<DownloadRepository> downloadRepoProvider;

  public DownloadVideoUseCase_Factory(Provider<DownloadRepository> downloadRepoProvider) {
    this.downloadRepoProvider = downloadRepoProvider;
  }

  @Override
  public DownloadVideoUseCase get() {
    // Two get calls yield two distinct use cases, which still share one repository if its provider
    // is scoped.
    return newInstance(downloadRepoProvider.get());
  }

  public static DownloadVideoUseCase_Factory create(
      Provider<DownloadRepository> downloadRepoProvider) {
    return new DownloadVideoUseCase_Factory(downloadRepoProvider);
  }

  public static DownloadVideoUseCase newInstance(DownloadRepository downloadRepo) {
    return new DownloadVideoUseCase(downloadRepo);
  }
}
