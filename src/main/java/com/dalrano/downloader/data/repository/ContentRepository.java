/*
 * Turns a share link into a DouyinContent. It fetches the page, lets HtmlParser find the post
 * object, reads the image, video, cover and author fields, and asks AnimatedVideoResolver for the
 * clip of each live image.
 */
package com.dalrano.downloader.data.repository;

import static com.dalrano.downloader.data.remote.AnimatedVideoResolver.firstUrl;

import com.dalrano.downloader.data.remote.AnimatedVideoResolver;
import com.dalrano.downloader.data.remote.DouyinApi;
import com.dalrano.downloader.data.remote.HtmlParser;
import com.dalrano.downloader.domain.model.DouyinContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentRepository {
  private final DouyinApi api;

  private final HtmlParser parser;

  private final AnimatedVideoResolver animatedResolver;

  @Inject
  public ContentRepository(DouyinApi api, HtmlParser parser,
      AnimatedVideoResolver animatedResolver) {
    this.api = api;
    this.parser = parser;
    this.animatedResolver = animatedResolver;
  }

  public DouyinContent getContent(String url) throws IOException {
    JSONObject item = parser.parse(api.fetchPage(url));
    try {
      JSONArray images = item.optJSONArray("images");
      List<String> imageUrls = new ArrayList<>();
      for (int i = 0; images != null && i < images.length(); i++) {
        imageUrls.add(firstUrl(images.getJSONObject(i)));
      }
      JSONObject video = item.optJSONObject("video");
      // Any image makes it an image post, so videoUrl stays null even when a video object exists;
      // that null is what isImagePost checks.
      String videoUrl = !imageUrls.isEmpty() || video == null ? null
          : AnimatedVideoResolver.playUrl(video.getJSONObject("play_addr"));
      // The cover is optional; when it is absent, the result is null rather than an error.
      String coverUrl = video == null || !video.has("cover") ? null
          : firstUrl(video.getJSONObject("cover"));
      // aweme_id and author are required and throw if absent, while desc and nickname fall back to
      // empty strings. The link passed in is kept as shareUrl.
      return new DouyinContent(item.getString("aweme_id"), item.optString("desc"),
          item.getJSONObject("author").optString("nickname"), coverUrl, url, videoUrl, imageUrls,
          animatedResolver.resolve(images));
    } catch (JSONException e) {
      throw new IOException("Unreadable post data: " + e.getMessage(), e);
    }
  }
}
