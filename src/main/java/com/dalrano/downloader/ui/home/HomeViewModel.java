/*
 * Holds the screen's state and runs parsing and downloads. Parsing and all database writes go
 * through one background thread: content and message are posted from there, while history and
 * tasks come straight from Room. A download either runs on that thread or is queued to
 * WorkManager. In both cases its task row is inserted first and updated by finish once the result
 * arrives.
 */
package com.dalrano.downloader.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalrano.downloader.data.local.DownloadTask;
import com.dalrano.downloader.data.local.DownloadTaskDao;
import com.dalrano.downloader.data.local.HistoryDao;
import com.dalrano.downloader.data.local.HistoryItem;
import com.dalrano.downloader.domain.model.DouyinContent;
import com.dalrano.downloader.domain.usecase.DownloadImagesUseCase;
import com.dalrano.downloader.domain.usecase.DownloadVideoUseCase;
import com.dalrano.downloader.domain.usecase.ParseUrlUseCase;
import com.dalrano.downloader.domain.usecase.SynthesizeVideoUseCase;
import com.dalrano.downloader.worker.DownloadWorker;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

@HiltViewModel
public class HomeViewModel extends ViewModel {
  public final MutableLiveData<DouyinContent> content = new MutableLiveData<>();

  public final MutableLiveData<String> message = new MutableLiveData<>();

  public final LiveData<List<HistoryItem>> history;

  public final LiveData<List<DownloadTask>> tasks;

  // One thread, so a task's row is inserted before anything updates it.
  final ExecutorService executor = Executors.newSingleThreadExecutor();

  private final ParseUrlUseCase parseUrlUseCase;

  private final DownloadVideoUseCase downloadVideoUseCase;

  private final DownloadImagesUseCase downloadImagesUseCase;

  private final SynthesizeVideoUseCase synthesizeVideoUseCase;

  private final HistoryDao historyDao;

  private final DownloadTaskDao downloadTaskDao;

  @Inject
  public HomeViewModel(ParseUrlUseCase parseUrlUseCase, DownloadVideoUseCase downloadVideoUseCase,
      DownloadImagesUseCase downloadImagesUseCase, SynthesizeVideoUseCase synthesizeVideoUseCase,
      HistoryDao historyDao, DownloadTaskDao downloadTaskDao) {
    this.parseUrlUseCase = parseUrlUseCase;
    this.downloadVideoUseCase = downloadVideoUseCase;
    this.downloadImagesUseCase = downloadImagesUseCase;
    this.synthesizeVideoUseCase = synthesizeVideoUseCase;
    this.historyDao = historyDao;
    this.downloadTaskDao = downloadTaskDao;
    // Room's LiveData queries run while observed and emit again on every table change, so the
    // lists need no refresh call.
    history = historyDao.getAll();
    tasks = downloadTaskDao.getAll();
  }

  public void parse(String text) {
    executor.execute(() -> {
      try {
        DouyinContent parsed = parseUrlUseCase.execute(text);
        HistoryItem item = new HistoryItem();
        item.id = parsed.id;
        item.title = parsed.title;
        item.author = parsed.author;
        item.shareUrl = parsed.shareUrl;
        item.time = System.currentTimeMillis();
        // The history row is written before the content is posted, and a clean parse clears any
        // earlier message.
        historyDao.insert(item);
        content.postValue(parsed);
        message.postValue(null);
      } catch (Exception e) {
        // Network, parse and missing-link errors all end here as their message text.
        message.postValue(e.getMessage());
      }
    });
  }

  // On the main thread; without a workManager the download runs on this model's thread.
  public void download(String kind, WorkManager workManager) {
    DouyinContent post = content.getValue();
    if (post == null) {
      message.setValue("Parse a link first");
      return;
    }
    // The kind must match the post: VIDEO needs a video post, while IMAGES and MAKE_VIDEO need an
    // image post. For example, IMAGES on a video post gives false == false and is refused.
    if (post.isImagePost() == kind.equals(DownloadWorker.VIDEO)) {
      message.setValue(post.isImagePost() ? "Not a video post" : "Not an image post");
      return;
    }
    DownloadTask task = new DownloadTask();
    task.contentId = post.id;
    task.kind = kind;
    task.status = workManager == null ? "RUNNING" : "QUEUED";
    // The task object is shared: the insert sets its id, and finish, queued later on the same
    // thread, updates the row with that id.
    executor.execute(() -> task.id = downloadTaskDao.insert(task));
    if (workManager == null) {
      executor.execute(() -> {
        try {
          finish(task, DownloadWorker.run(kind, post, downloadVideoUseCase, downloadImagesUseCase,
              synthesizeVideoUseCase), null);
        } catch (Exception e) {
          finish(task, null, e.getMessage());
        }
      });
      return;
    }
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadWorker.class)
        .setInputData(DownloadWorker.input(kind, post))
        .build();
    workManager.enqueue(request);
    LiveData<WorkInfo> workInfo = workManager.getWorkInfoByIdLiveData(request.getId());
    // observeForever needs no lifecycle owner. The observer removes itself once the work reaches a
    // finished state, and the result is written on the executor thread.
    workInfo.observeForever(new Observer<WorkInfo>() {
      @Override
      public void onChanged(WorkInfo info) {
        if (info != null && info.getState().isFinished()) {
          workInfo.removeObserver(this);
          // A failed worker carries ERROR and no PATHS, so finish marks it FAILED; a cancelled one
          // carries neither and is also marked FAILED.
          executor.execute(() -> finish(task, info.getOutputData().getString(DownloadWorker.PATHS),
              info.getOutputData().getString(DownloadWorker.ERROR)));
        }
      }
    });
  }

  private void finish(DownloadTask task, String paths, String error) {
    // Status depends only on paths: a null path list means FAILED even when error is null too.
    task.status = paths != null ? "DONE" : "FAILED";
    task.path = paths;
    task.error = error;
    downloadTaskDao.update(task);
  }
}
