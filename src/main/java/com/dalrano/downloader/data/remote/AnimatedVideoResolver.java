/*
 * Picks one playable clip address for each image that carries a video, comparing each rendition's
 * width against the screen width. The addresses are returned without the watermark marker.
 */
package com.dalrano.downloader.data.remote;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Of each live image's renditions: the widest that fits the screen, else the narrowest.
public class AnimatedVideoResolver {
  private final Context context;

  @Inject
  public AnimatedVideoResolver(@ApplicationContext Context context) {
    this.context = context;
  }

  public List<String> resolve(JSONArray images) throws JSONException {
    List<String> urls = new ArrayList<>();
    int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    // A null array gives an empty list; images without a video object are skipped, so the result
    // can be shorter than the image list.
    for (int i = 0; images != null && i < images.length(); i++) {
      JSONObject video = images.getJSONObject(i).optJSONObject("video");
      if (video == null) {
        continue;
      }
      JSONObject fitting = null;
      JSONObject narrowest = null;
      JSONArray bitRates = video.optJSONArray("bit_rate");
      for (int j = 0; bitRates != null && j < bitRates.length(); j++) {
        JSONObject address = bitRates.getJSONObject(j).getJSONObject("play_addr");
        int width = address.optInt("width");
        // Strict comparisons keep the first of equal widths. With a 1080-pixel screen and widths
        // 720, 1080 and 1920, fitting ends at 1080; with only 1440 and 1920, nothing fits and
        // narrowest gives 1440. A missing width reads as 0 and counts as fitting.
        if (width <= screenWidth && (fitting == null || width > fitting.optInt("width"))) {
          fitting = address;
        }
        if (narrowest == null || width < narrowest.optInt("width")) {
          narrowest = address;
        }
      }
      // With no renditions at all, the video's own play_addr is used.
      JSONObject address = fitting != null ? fitting
          : narrowest != null ? narrowest : video.getJSONObject("play_addr");
      urls.add(playUrl(address));
    }
    return urls;
  }

  public static String firstUrl(JSONObject address) throws JSONException {
    return address.getJSONArray("url_list").getString(0);
  }

  // "play" is the watermark-free address.
  public static String playUrl(JSONObject address) throws JSONException {
    return firstUrl(address).replace("playwm", "play");
  }
}
