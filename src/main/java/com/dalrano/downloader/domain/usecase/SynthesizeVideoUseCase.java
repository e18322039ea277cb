/*
 * Turns a post's images into one slideshow video named <id>_slideshow.mp4 through
 * DownloadRepository and returns the file; only the still image links are used, not the live
 * clips.
 */
package com.dalrano.downloader.domain.usecase;

import com.dalrano.downloader.data.repository.DownloadRepository;
import com.dalrano.downloader.domain.model.DouyinContent;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class SynthesizeVideoUseCase {
  private final DownloadRepository downloadRepo;

  @Inject
  public SynthesizeVideoUseCase(DownloadRepository downloadRepo) {
    this.downloadRepo = downloadRepo;
  }

  public File execute(DouyinContent content) throws IOException {
    return downloadRepo.synthesizeVideo(content.imageUrls, content.id);
  }
}
