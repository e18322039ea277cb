/*
 * Creates DownloadWorker instances from two kinds of input. A Context and WorkerParameters are
 * supplied on each call, and three use cases (video download, image download and video synthesis)
 * come from stored providers. Unlike the other factories, this class does not implement Factory,
 * because get needs those runtime arguments. get resolves the three providers and hands everything
 * to newInstance.
 */
package com.dalrano.downloader.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dalrano.downloader.domain.usecase.DownloadImagesUseCase;
import com.dalrano.downloader.domain.usecase.DownloadVideoUseCase;
import com.dalrano.downloader.domain.usecase.SynthesizeVideoUseCase;

import dagger.internal.Provider;

public final class DownloadWorker_Factory {
  private final Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider;

  private final Provider<DownloadImagesUseCase> downloadImagesUseCaseProvider;

  private final Provider<SynthesizeVideoUseCase> synthesizeVideoUseCaseProvider;

  public DownloadWorker_Factory(Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider,
      Provider<DownloadImagesUseCase> downloadImagesUseCaseProvider,
      Provider<SynthesizeVideoUseCase> synthesizeVideoUseCaseProvider) {
    this.downloadVideoUseCaseProvider = downloadVideoUseCaseProvider;
    this.downloadImagesUseCaseProvider = downloadImagesUseCaseProvider;
    this.synthesizeVideoUseCaseProvider = synthesizeVideoUseCaseProvider;
  }

  /**
   * context and params pass through untouched, while the use cases are resolved fresh, so each
   * worker gets whatever the providers return at that moment.
   */
  public DownloadWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, downloadVideoUseCaseProvider.get(), downloadImagesUseCaseProvider.get(), synthesizeVideoUseCaseProvider.get());
  }

  public static DownloadWorker_Factory create(
      Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider,
      Provider<DownloadImagesUseCase> downloadImagesUseCaseProvider,
      Provider<SynthesizeVideoUseCase> synthesizeVideoUseCaseProvider) {
    return new DownloadWorker_Factory(downloadVideoUseCaseProvider, downloadImagesUseCaseProvider, synthesizeVideoUseCaseProvider);
  }

  public static DownloadWorker newInstance(Context context, WorkerParameters params,
      DownloadVideoUseCase downloadVideoUseCase, DownloadImagesUseCase downloadImagesUseCase,
      SynthesizeVideoUseCase synthesizeVideoUseCase) {
    // Arguments follow the DownloadWorker constructor order: runtime values first, then the three
    // use cases.
    return new DownloadWorker(context, params, downloadVideoUseCase, downloadImagesUseCase, synthesizeVideoUseCase);
  }
}
