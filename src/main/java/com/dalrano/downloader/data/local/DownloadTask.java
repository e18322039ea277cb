/*
 * Holds one download request as a row; the view model inserts it, then updates its status, paths
 * and error when the download ends.
 */
package com.dalrano.downloader.data.local;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

// Status RUNNING or QUEUED, then DONE with the paths, one a line, or FAILED with the error.
@Entity
public class DownloadTask {
  @PrimaryKey(autoGenerate = true)
  public long id;

  public String contentId;

  public String kind;

  public String status;

  public String path;

  public String error;
}
