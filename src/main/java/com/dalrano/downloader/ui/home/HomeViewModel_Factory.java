/*
 * Assembles HomeViewModel from six dependencies: four use cases (URL parsing, video download,
 * image download and video synthesis) and two DAOs (history and download tasks). The constructor
 * and create only store the six providers and resolve none of them. Building the factory therefore
 * causes no use case or DAO to be created. get resolves all six and passes them to newInstance,
 * which forwards them positionally to the view model constructor.
 */
package com.dalrano.downloader.ui.home;

import com.dalrano.downloader.data.local.DownloadTaskDao;
import com.dalrano.downloader.data.local.HistoryDao;
import com.dalrano.downloader.domain.usecase.DownloadImagesUseCase;
import com.dalrano.downloader.domain.usecase.DownloadVideoUseCase;
import com.dalrano.downloader.domain.usecase.ParseUrlUseCase;
import com.dalrano.downloader.domain.usecase.SynthesizeVideoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * These four providers supply the use cases, and each one is asked for exactly one object per
   * get call.
   */
  private final Provider<ParseUrlUseCase> parseUrlUseCaseProvider;

  private final Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider;

  private final Provider<DownloadImagesUseCase> downloadImagesUseCaseProvider;

  private final Provider<SynthesizeVideoUseCase> synthesizeVideoUseCaseProvider;

  /**
   * The DAO providers are resolved alongside the use cases, so the view model is given DAOs
   * directly as well as through any use case.
   */
  private final Provider<HistoryDao> historyDaoProvider;

  private final Provider<DownloadTaskDao> downloadTaskDaoProvider;

  public HomeViewModel_Factory(Provider<ParseUrlUseCase> parseUrlUseCaseProvider,
      Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider,
      Provider<DownloadImagesUseCase> downloadImagesUseCaseProvider,
      Provider<SynthesizeVideoUseCase> synthesizeVideoUseCaseProvider,
      Provider<HistoryDao> historyDaoProvider, Provider<DownloadTaskDao> downloadTaskDaoProvider) {
    this.parseUrlUseCaseProvider = parseUrlUseCaseProvider;
    this.downloadVideoUseCaseProvider = downloadVideoUseCaseProvider;
    this.downloadImagesUseCaseProvider = downloadImagesUseCaseProvider;
    this.synthesizeVideoUseCaseProvider = synthesizeVideoUseCaseProvider;
    this.historyDaoProvider = historyDaoProvider;
    this.downloadTaskDaoProvider = downloadTaskDaoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are queried left to right in constructor order, so an exception while building an
    // earlier dependency stops the call before later ones are requested. Every successful call
    // yields a new HomeViewModel.
    return newInstance(parseUrlUseCaseProvider.get(), downloadVideoUseCaseProvider.get(), downloadImagesUseCaseProvider.get(), synthesizeVideoUseCaseProvider.get(), historyDaoProvider.get(), downloadTaskDaoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ParseUrlUseCase> parseUrlUseCaseProvider,
      Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider,
      Provider<DownloadImagesUseCase> downloadImagesUseCaseProvider,
      Provider<SynthesizeVideoUseCase> synthesizeVideoUseCaseProvider,
      Provider<HistoryDao> historyDaoProvider, Provider<DownloadTaskDao> downloadTaskDaoProvider) {
    return new HomeViewModel_Factory(parseUrlUseCaseProvider, downloadVideoUseCaseProvider, downloadImagesUseCaseProvider, synthesizeVideoUseCaseProvider, historyDaoProvider, downloadTaskDaoProvider);
  }

  /**
   * Arguments go to the HomeViewModel constructor in this exact order. All six parameter types
   * differ, so a reordering would fail to compile instead of silently swapping values.
   */
  public static HomeViewModel newInstance(ParseUrlUseCase parseUrlUseCase,
      DownloadVideoUseCase downloadVideoUseCase, DownloadImagesUseCase downloadImagesUseCase,
      SynthesizeVideoUseCase synthesizeVideoUseCase, HistoryDao historyDao,
      DownloadTaskDao downloadTaskDao) {
    return new HomeViewModel(parseUrlUseCase, downloadVideoUseCase, downloadImagesUseCase, synthesizeVideoUseCase, historyDao, downloadTaskDao);
  }
}
