/*
 * Lets Dagger obtain the history DAO: get pulls the database from its provider, so the DAO comes
 * from whichever database that provider yields. create wraps a provider in a new factory.
 */
package com.dalrano.downloader.di;

import com.dalrano.downloader.data.local.AppDatabase;
import com.dalrano.downloader.data.local.HistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideHistoryDaoFactory implements Factory<HistoryDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideHistoryDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public HistoryDao get() {
    return provideHistoryDao(dbProvider.get());
  }

  public static AppModule_ProvideHistoryDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideHistoryDaoFactory(dbProvider);
  }

  public static HistoryDao provideHistoryDao(AppDatabase db) {
    // A null DAO from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHistoryDao(db));
  }
}
