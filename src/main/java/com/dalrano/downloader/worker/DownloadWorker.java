/*
 * Runs one download in WorkManager: input packs the kind and the post's id and links into Data,
 * doWork rebuilds a DouyinContent from it and calls run, and the result travels back as success or
 * failure data. run is shared with the view model's in-process path, so both produce the same
 * newline-joined path string.
 */
package com.dalrano.downloader.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalrano.downloader.domain.model.DouyinContent;
import com.dalrano.downloader.domain.usecase.DownloadImagesUseCase;
import com.dalrano.downloader.domain.usecase.DownloadVideoUseCase;
import com.dalrano.downloader.domain.usecase.SynthesizeVideoUseCase;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Input: the kind and what the download needs of the post; output: the paths or the error.
public class DownloadWorker extends Worker {
  /**
   * These are the kind strings MainActivity's buttons pass; any kind other than VIDEO or IMAGES is
   * treated as MAKE_VIDEO by run.
   */
  public static final String VIDEO = "VIDEO";
  public static final String IMAGES = "IMAGES";
  public static final String MAKE_VIDEO = "MAKE_VIDEO";
  public static final String PATHS = "paths";
  public static final String ERROR = "error";

  private final DownloadVideoUseCase downloadVideoUseCase;

  private final DownloadImagesUseCase downloadImagesUseCase;

  private final SynthesizeVideoUseCase synthesizeVideoUseCase;

  @AssistedInject
  public DownloadWorker(@Assisted Context context, @Assisted WorkerParameters params,
      DownloadVideoUseCase downloadVideoUseCase, DownloadImagesUseCase downloadImagesUseCase,
      SynthesizeVideoUseCase synthesizeVideoUseCase) {
    super(context, params);
    this.downloadVideoUseCase = downloadVideoUseCase;
    this.downloadImagesUseCase = downloadImagesUseCase;
    this.synthesizeVideoUseCase = synthesizeVideoUseCase;
  }

  /**
   * Title, author, cover and share link are left out, because the worker never needs them.
   */
  public static Data input(String kind, DouyinContent content) {
    return new Data.Builder()
        .putString("kind", kind)
        .putString("id", content.id)
        .putString("video", content.videoUrl)
        .putStringArray("images", content.imageUrls.toArray(new String[0]))
        .putStringArray("clips", content.animatedVideoUrls.toArray(new String[0]))
        .build();
  }

  @Override
  public Result doWork() {
    Data in = getInputData();
    // The missing fields stay null; none of the use cases read them.
    DouyinContent content = new DouyinContent(in.getString("id"), null, null, null, null,
        in.getString("video"), Arrays.asList(in.getStringArray("images")),
        Arrays.asList(in.getStringArray("clips")));
    try {
      String paths = run(in.getString("kind"), content, downloadVideoUseCase,
          downloadImagesUseCase, synthesizeVideoUseCase);
      return Result.success(new Data.Builder().putString(PATHS, paths).build());
    } catch (Exception e) {
      // Exceptions become failure output rather than retries, so the error text reaches the task
      // row.
      return Result.failure(new Data.Builder().putString(ERROR, e.getMessage()).build());
    }
  }

  public static String run(String kind, DouyinContent content, DownloadVideoUseCase downloadVideo,
      DownloadImagesUseCase downloadImages, SynthesizeVideoUseCase synthesize) throws IOException {
    // Exactly one use case runs per kind: VIDEO and MAKE_VIDEO yield one file, while IMAGES yields
    // the images and then the clips.
    List<File> files = kind.equals(VIDEO) ? Collections.singletonList(downloadVideo.execute(content))
        : kind.equals(IMAGES) ? downloadImages.execute(content)
        : Collections.singletonList(synthesize.execute(content));
    // Paths are joined one per line; two files give their two paths with a newline between, each
    // taken from the file's toString.
    return TextUtils.join("\n", files);
  }
}
