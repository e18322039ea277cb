// Stand-in for androidx.hilt:hilt-work, which no registry here serves: the members the app calls.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HiltWorkerFactory extends WorkerFactory {
  private final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> factories;

  @Inject
  HiltWorkerFactory(
      Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> factories) {
    this.factories = factories;
  }

  @Override
  public ListenableWorker createWorker(Context appContext, String workerClassName,
      WorkerParameters params) {
    Provider<WorkerAssistedFactory<? extends ListenableWorker>> factory =
        factories.get(workerClassName);
    return factory == null ? null : factory.get().create(appContext, params);
  }
}
