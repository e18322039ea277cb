/*
 * Supplies a DownloadTaskDao by taking an AppDatabase from the stored provider and passing it to
 * AppModule's provideDownloadTaskDao. checkNotNullFromProvides rejects a null result instead of
 * passing it on.
 */
package com.dalrano.downloader.di;

import com.dalrano.downloader.data.local.AppDatabase;
import com.dalrano.downloader.data.local.DownloadTaskDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDownloadTaskDaoFactory implements Factory<DownloadTaskDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideDownloadTaskDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadTaskDao get() {
    // The database is requested from the provider on every call, so whether all DAOs share one
    // database depends on how that provider is scoped.
    return provideDownloadTaskDao(dbProvider.get());
  }

  public static AppModule_ProvideDownloadTaskDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideDownloadTaskDaoFactory(dbProvider);
  }

  public static DownloadTaskDao provideDownloadTaskDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadTaskDao(db));
  }
}
