/*
 * Carries one parsed post from ContentRepository to the view model and the download use cases. The
 * worker rebuilds it from work input with only the id, video link, images and clips set.
 */
package com.dalrano.downloader.domain.model;

import java.util.List;

/**
 * One parsed post. videoUrl is null for an image post; animatedVideoUrls holds the clips of its
 * live images and may be empty.
 */
public final class DouyinContent {
  public final String id;
  public final String title;
  public final String author;
  public final String coverUrl;
  public final String shareUrl;
  public final String videoUrl;
  public final List<String> imageUrls;
  public final List<String> animatedVideoUrls;

  public DouyinContent(String id, String title, String author, String coverUrl, String shareUrl,
      String videoUrl, List<String> imageUrls, List<String> animatedVideoUrls) {
    this.id = id;
    this.title = title;
    this.author = author;
    this.coverUrl = coverUrl;
    this.shareUrl = shareUrl;
    this.videoUrl = videoUrl;
    this.imageUrls = imageUrls;
    this.animatedVideoUrls = animatedVideoUrls;
  }

  /**
   * Only the video link decides the kind, so a post with neither images nor a video also counts as
   * an image post.
   */
  public boolean isImagePost() {
    return videoUrl == null;
  }
}
