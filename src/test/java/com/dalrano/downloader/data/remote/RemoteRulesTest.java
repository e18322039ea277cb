/*
 * Checks two rules for reading remote posts under Robolectric. HtmlParser must throw IOException
 * for a page that has no usable post data. AnimatedVideoResolver must turn an image list into one
 * clip address per entry that has a video. The expected clips depend on the emulated screen width,
 * so the renditions are built relative to that width rather than fixed numbers.
 */
package com.dalrano.downloader.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteRulesTest {
  @Test
  public void pagesWithoutPostDataAreRefused() {
    HtmlParser parser = new HtmlParser();
    for (String page : new String[] {
        "<html><script>var other = {};</script></html>",
        "<script>window._ROUTER_DATA = {\"loaderData\":{\"layout\":{}}}</script>",
        "<script>window._ROUTER_DATA = {\"loaderData\":</script>"}) {
      // The page itself is the assertion message, so a failure names the case that parsed when it
      // should not have.
      assertThrows(page, IOException.class, () -> parser.parse(page));
    }
  }

  /**
   * Builds one rendition object holding only a width and a single-address url_list, which is all
   * the resolver is fed here.
   */
  private static String rendition(int width, String url) {
    return "{\"play_addr\":{\"width\":" + width + ",\"url_list\":[\"" + url + "\"]}}";
  }

  @Test
  public void clipIsTheWidestThatFitsTheScreenElseTheNarrowest() throws Exception {
    // With screen = 320, for example, the first bit_rate list offers 321, 320 and 160. The widest
    // within 320 is 320, so "fits/playwm" is chosen. The second list offers 960 and 640, both too
    // wide, so the narrowest, 640, gives "narrowest".
    int screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
    JSONArray images = new JSONArray("[{\"url_list\":[\"still\"]},"
        + "{\"video\":{\"bit_rate\":[" + rendition(screen + 1, "too-wide") + ","
        + rendition(screen, "fits/playwm") + "," + rendition(screen / 2, "narrow") + "]}},"
        + "{\"video\":{\"bit_rate\":[" + rendition(screen * 3, "widest") + ","
        + rendition(screen * 2, "narrowest") + "]}},"
        + "{\"video\":" + rendition(0, "own/playwm") + "}]");
    // The still entry contributes nothing because it has no video. The last entry has its
    // play_addr directly under video with width 0. Each "playwm" address comes back with "wm"
    // dropped.
    assertEquals(Arrays.asList("fits/play", "narrowest", "own/play"),
        new AnimatedVideoResolver(RuntimeEnvironment.getApplication()).resolve(images));
  }
}
