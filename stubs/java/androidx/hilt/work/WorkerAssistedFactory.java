// Stand-in for androidx.hilt:hilt-work, which no registry here serves: the members the app calls.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
  T create(Context appContext, WorkerParameters params);
}
