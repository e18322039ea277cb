/*
 * Pulls the first post object out of a page by locating the JSON assigned after MARKER. That JSON
 * runs up to the next closing script tag, or to the end of the page if there is none.
 */
package com.dalrano.downloader.data.remote;

import java.io.IOException;
import java.util.Iterator;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class HtmlParser {
  private static final String MARKER = "window._ROUTER_DATA = ";

  @Inject
  public HtmlParser() {
  }

  public JSONObject parse(String html) throws IOException {
    int start = html.indexOf(MARKER);
    if (start >= 0) {
      start += MARKER.length();
      int end = html.indexOf("</script>", start);
      try {
        JSONObject loaderData = new JSONObject(html.substring(start, end < 0 ? html.length() : end))
            .getJSONObject("loaderData");
        // The post sits under whichever loaderData entry has videoInfoRes; the first such entry
        // wins, and the first element of its item_list is returned.
        for (Iterator<String> keys = loaderData.keys(); keys.hasNext(); ) {
          JSONObject entry = loaderData.optJSONObject(keys.next());
          if (entry != null && entry.has("videoInfoRes")) {
            return entry.getJSONObject("videoInfoRes").getJSONArray("item_list").getJSONObject(0);
          }
        }
      } catch (JSONException e) {
        // JSON errors become IOExceptions, so callers handle one failure type.
        throw new IOException("Unreadable post data: " + e.getMessage(), e);
      }
    }
    throw new IOException("No post data in the page");
  }
}
