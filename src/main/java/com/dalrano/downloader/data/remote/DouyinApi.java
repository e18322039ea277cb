/*
 * Fetches pages and files over HTTP with the shared client, sending a mobile-browser user agent on
 * every request. Both public calls go through get, which turns any unsuccessful reply into an
 * IOException.
 */
package com.dalrano.downloader.data.remote;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DouyinApi {
  // The post data is embedded only in the page for mobile browsers.
  private static final String USER_AGENT = "Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X)"
      + " AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Mobile/15E148 Safari/604.1";

  private final OkHttpClient client;

  @Inject
  public DouyinApi(OkHttpClient client) {
    this.client = client;
  }

  public String fetchPage(String url) throws IOException {
    try (Response response = get(url)) {
      // The body is read fully into a string before try-with-resources closes the response.
      return response.body().string();
    }
  }

  public void download(String url, File file) throws IOException {
    try (Response response = get(url); InputStream in = response.body().byteStream()) {
      // Streams the body straight to disk, replacing any existing file, so large videos are never
      // held in memory.
      Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
  }

  private Response get(String url) throws IOException {
    Request request = new Request.Builder().url(url).header("User-Agent", USER_AGENT).build();
    Response response = client.newCall(request).execute();
    if (!response.isSuccessful()) {
      // Closing before throwing releases the connection, since the caller never receives this
      // response.
      response.close();
      throw new IOException("HTTP " + response.code() + " for " + url);
    }
    return response;
  }
}
