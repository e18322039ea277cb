// Stand-in for androidx.hilt:hilt-work, which no registry here serves: the members the app calls.
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import dagger.Module;
import dagger.multibindings.Multibinds;

import java.util.Map;

@Module
public interface HiltWrapper_WorkerFactoryModule {
  @Multibinds
  Map<String, WorkerAssistedFactory<? extends ListenableWorker>> workerFactoriesMap();
}
