/*
 * Constructs SynthesizeVideoUseCase from a DownloadRepository. The constructor and create only
 * store the provider, and get resolves it and hands the result to newInstance.
 */
package com.dalrano.downloader.domain.usecase;

import com.dalrano.downloader.data.repository.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SynthesizeVideoUseCase_Factory implements Factory<SynthesizeVideoUseCase> {
  private final Provider<DownloadRepository> downloadRepoProvider;

  public SynthesizeVideoUseCase_Factory(Provider<DownloadRepository> downloadRepoProvider) {
    this.downloadRepoProvider = downloadRepoProvider;
  }

  @Override
  public SynthesizeVideoUseCase get() {
    // Every call returns a new use case, though two of them can share one repository if the
    // provider behind downloadRepoProvider returns the same object.
    return newInstance(downloadRepoProvider.get());
  }

  public static SynthesizeVideoUseCase_Factory create(
      Provider<DownloadRepository> downloadRepoProvider) {
    return new SynthesizeVideoUseCase_Factory(downloadRepoProvider);
  }

  public static SynthesizeVideoUseCase newInstance(DownloadRepository downloadRepo) {
    return new SynthesizeVideoUseCase(downloadRepo);
  }
}
