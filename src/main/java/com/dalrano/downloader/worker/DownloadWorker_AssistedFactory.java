/*
 * Assisted factory type for DownloadWorker, bound under the worker's class name by
 * DownloadWorker_HiltModule.
 */
package com.dalrano.downloader.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadWorker_AssistedFactory extends WorkerAssistedFactory<DownloadWorker> {
}
