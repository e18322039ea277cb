/*
 * Exercises whole user flows against the local sample site: parsing share links, browsing history,
 * and downloading videos, images and live clips, a slideshow, and background work. JUnit makes a
 * new instance for every test, so each test gets its own server on a fresh port and a fresh
 * activity, and the server is stopped after each test. Results are checked three ways: on the text
 * dump of the screen, on the newest download task, and by comparing saved files byte for byte with
 * the files the site served.
 */
package com.dalrano.downloader.ui.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalrano.downloader.App;
import com.dalrano.downloader.data.local.DownloadTask;
import com.dalrano.downloader.data.repository.DownloadRepository;
import com.dalrano.downloader.worker.DownloadWorker;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Each job as a user does it, against the sample site.
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * Started before the driver, so the site is already listening when the activity comes up.
   */
  private final Site site = new Site();

  private final AppDriver app = new AppDriver();

  public AppTest() throws Exception {
  }

  @After
  public void stopSite() {
    site.close();
  }

  /**
   * Surrounds the link with a number and other words, so the app has to pick the address out of
   * pasted share text.
   */
  private AppDriver parse(String path) throws Exception {
    return app.type("3.14 look at this! " + site.base + path + " copy and open").press("Parse");
  }

  /**
   * Takes the first entry of the task list as the latest download. The assertions below depend on
   * that order.
   */
  private DownloadTask lastTask() {
    return app.viewModel.tasks.getValue().get(0);
  }

  /**
   * Compares the raw file under the site root with the saved file. Media is served unchanged, so
   * the two must be identical.
   */
  private static void assertSameBytes(String served, String saved) throws Exception {
    assertArrayEquals(served, Files.readAllBytes(Site.ROOT.resolve(served)),
        Files.readAllBytes(new File(saved).toPath()));
  }

  @Test
  public void startsThroughHilt() {
    assertTrue(app.activity.getApplication() instanceof App);
    assertTrue(app.activity.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
    assertTrue(app.screen().contains("[CheckBox] In background"));
  }

  @Test
  public void parsesPostsIntoHistoryNewestFirst() throws Exception {
    String screen = parse("/share/video/7001").screen();
    assertTrue(screen, screen.contains("Sample video\nby Sample author\nVideo post"));
    screen = parse("/share/note/7002/").screen();
    assertTrue(screen, screen.contains("Image post: 3 images, 1 live clips"));
    assertTrue(screen, screen.contains(
        "[TextView] Sample images - Second author\n[TextView] Sample video - Sample author"));
    screen = app.press("Sample video - Sample author").screen();
    assertTrue(screen, screen.contains("Video post"));
    assertTrue(screen, screen.contains(
        "[TextView] Sample video - Sample author\n[TextView] Sample images - Second author"));
  }

  @Test
  public void parseErrorsEndInAMessage() throws Exception {
    assertTrue(app.type("no link here").press("Parse").screen().contains("No link in the text"));
    assertTrue(parse("/share/video/9999/").screen().contains("HTTP 404"));
    assertTrue(parse("/").screen().contains("No post data in the page"));
    assertTrue(app.press("Video").screen().contains("Parse a link first"));
  }

  @Test
  public void downloadsTheVideoWithoutWatermark() throws Exception {
    parse("/share/video/7001").press("Video");
    assertEquals("DONE", lastTask().status);
    assertSameBytes("media/play/7001.mp4", lastTask().path);
    assertTrue(app.press("Images").screen().contains("Not an image post"));
    parse("/share/video/7003").press("Video");
    assertEquals("FAILED", lastTask().status);
    assertTrue(lastTask().error, lastTask().error.contains("HTTP 404"));
  }

  @Test
  public void downloadsImagesAndLiveClips() throws Exception {
    parse("/share/note/7002").press("Images");
    String[] paths = lastTask().path.split("\n");
    assertEquals("DONE", lastTask().status);
    assertEquals(4, paths.length);
    for (int i = 0; i < 3; i++) {
      assertSameBytes("media/7002_" + (i + 1) + ".png", paths[i]);
    }
    assertSameBytes("media/play/7002_live_240.mp4", paths[3]);
    assertTrue(app.press("Video").screen().contains("Not a video post"));
  }

  @Test
  public void makesASlideshowOfTheImages() throws Exception {
    parse("/share/note/7002").press("Make video");
    assertEquals("DONE", lastTask().status);
    MP4Demuxer mp4 = MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(new File(lastTask().path)));
    assertEquals(3 * DownloadRepository.SECONDS_PER_IMAGE,
        mp4.getVideoTrack().getMeta().getTotalFrames());
    assertEquals(3 * DownloadRepository.SECONDS_PER_IMAGE,
        mp4.getVideoTrack().getMeta().getTotalDuration(), 0.01);
  }

  @Test
  public void downloadsInTheBackground() throws Exception {
    parse("/share/video/7001").press("In background").press("Video");
    assertEquals("DONE", lastTask().status);
    assertSameBytes("media/play/7001.mp4", lastTask().path);
    List<WorkInfo> work = WorkManager.getInstance(app.activity)
        .getWorkInfosByTag(DownloadWorker.class.getName()).get();
    assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
    assertEquals(lastTask().path, work.get(0).getOutputData().getString(DownloadWorker.PATHS));
  }
}
