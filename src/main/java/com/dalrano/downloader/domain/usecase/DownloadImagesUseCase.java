/*
 * Saves every image of a post to the pictures folder as <id>_<n>.jpg, then every live clip to the
 * movies folder as <id>_live_<n>.mp4, and returns the files in that order.
 */
package com.dalrano.downloader.domain.usecase;

import com.dalrano.downloader.data.remote.DouyinApi;
import com.dalrano.downloader.data.repository.DownloadRepository;
import com.dalrano.downloader.domain.model.DouyinContent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadImagesUseCase {
  private final DouyinApi api;

  private final DownloadRepository downloadRepo;

  @Inject
  public DownloadImagesUseCase(DouyinApi api, DownloadRepository downloadRepo) {
    this.api = api;
    this.downloadRepo = downloadRepo;
  }

  public List<File> execute(DouyinContent content) throws IOException {
    List<File> files = new ArrayList<>();
    for (int i = 0; i < content.imageUrls.size(); i++) {
      // Numbering starts at 1: the third image of post 42 becomes 42_3.jpg.
      File file = downloadRepo.pictureFile(content.id + "_" + (i + 1) + ".jpg");
      // Any failed download throws, leaving earlier files on disk and returning no list.
      api.download(content.imageUrls.get(i), file);
      files.add(file);
    }
    for (int i = 0; i < content.animatedVideoUrls.size(); i++) {
      files.add(downloadRepo.downloadVideo(content.animatedVideoUrls.get(i),
          content.id + "_live_" + (i + 1)));
    }
    return files;
  }
}
