/*
 * Stores parsed posts; inserting an id that is already present replaces that row, so parsing a
 * post again moves it to the top by its new time.
 */
package com.dalrano.downloader.data.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HistoryDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(HistoryItem item);

  @Query("SELECT * FROM HistoryItem ORDER BY time DESC")
  LiveData<List<HistoryItem>> getAll();
}
