/*
 * Stores task rows: insert returns the new id, update matches rows on that id, and getAll emits
 * the list newest first whenever the table changes.
 */
package com.dalrano.downloader.data.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DownloadTaskDao {
  @Insert
  long insert(DownloadTask task);

  @Update
  void update(DownloadTask task);

  @Query("SELECT * FROM DownloadTask ORDER BY id DESC")
  LiveData<List<DownloadTask>> getAll();
}
