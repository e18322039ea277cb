/*
 * Holds one parsed post for the history list, keyed by the post id; time is the moment of parsing
 * in milliseconds.
 */
package com.dalrano.downloader.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class HistoryItem {
  @PrimaryKey
  @NonNull
  public String id = "";

  public String title;

  public String author;

  public String shareUrl;

  public long time;
}
