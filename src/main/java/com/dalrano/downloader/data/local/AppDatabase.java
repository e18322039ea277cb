/*
 * Declares the Room database that holds parse history and download tasks, and hands out their
 * DAOs.
 */
package com.dalrano.downloader.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {HistoryItem.class, DownloadTask.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
  public abstract HistoryDao historyDao();

  public abstract DownloadTaskDao downloadTaskDao();
}
