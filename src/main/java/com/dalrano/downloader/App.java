/*
 * Serves as the application object: Hilt injects the worker factory here, and the configuration
 * returned below hands it to WorkManager, so DownloadWorker receives its use cases.
 */
package com.dalrano.downloader;

import android.app.Application;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

@HiltAndroidApp(Application.class)
public class App extends Hilt_App implements Configuration.Provider {
  @Inject
  HiltWorkerFactory workerFactory;

  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder().setWorkerFactory(workerFactory).build();
  }
}
