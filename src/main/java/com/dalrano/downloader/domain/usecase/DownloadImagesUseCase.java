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
      save(content.imageUrls.get(i), downloadRepo.pictureFile(content.id + "_" + (i + 1) + ".jpg"),
          files);
    }
    for (int i = 0; i < content.animatedVideoUrls.size(); i++) {
      save(content.animatedVideoUrls.get(i),
          downloadRepo.movieFile(content.id + "_live_" + (i + 1) + ".mp4"), files);
    }
    return files;
  }

  private void save(String url, File file, List<File> files) throws IOException {
    api.download(url, file);
    files.add(file);
  }
}
