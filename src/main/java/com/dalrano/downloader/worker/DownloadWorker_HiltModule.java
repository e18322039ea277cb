/*
 * Adds DownloadWorker_AssistedFactory to a map of worker factories, keyed by DownloadWorker's
 * fully qualified name, so a lookup by that string returns this factory.
 */
package com.dalrano.downloader.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DownloadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dalrano.downloader.worker.DownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DownloadWorker_AssistedFactory factory);
}
