/*
 * Supplies what Dagger cannot build from constructors: one OkHttpClient and one Room database in
 * downloader.db, both singletons. The two DAOs are not scoped, so each injection asks the database
 * again.
 */
package com.dalrano.downloader.di;

import android.content.Context;

import androidx.room.Room;

import com.dalrano.downloader.data.local.AppDatabase;
import com.dalrano.downloader.data.local.DownloadTaskDao;
import com.dalrano.downloader.data.local.HistoryDao;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

// The factories call INSTANCE; the methods are static, so Dagger calls the factories' static forms.
@Module
public final class AppModule {
  /**
   * The private constructor leaves this as the only instance.
   */
  public static final AppModule INSTANCE = new AppModule();

  private AppModule() {
  }

  /**
   * A singleton, so every request shares one client and its connection pool.
   */
  @Provides
  @Singleton
  public static OkHttpClient provideOkHttpClient() {
    return new OkHttpClient();
  }

  @Provides
  @Singleton
  public static AppDatabase provideAppDatabase(@ApplicationContext Context context) {
    return Room.databaseBuilder(context, AppDatabase.class, "downloader.db").build();
  }

  @Provides
  public static HistoryDao provideHistoryDao(AppDatabase db) {
    return db.historyDao();
  }

  @Provides
  public static DownloadTaskDao provideDownloadTaskDao(AppDatabase db) {
    return db.downloadTaskDao();
  }
}
