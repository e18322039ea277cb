package com.dalrano.downloader.ui.home;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the app; for each text of -Dtext (split at |) pastes it and
 * presses the buttons named in -Dpress in order; prints the screen and the files saved.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void run() throws Exception {
    AppDriver app = new AppDriver();
    for (String text : System.getProperty("text", "").split("\\|")) {
      app.type(text);
      for (String label : System.getProperty("press", "").split(",")) {
        if (!label.isBlank()) {
          app.press(label.trim());
        }
      }
    }
    System.out.println("== Screen\n" + app.screen() + "== Saved files");
    Files.walk(app.activity.getExternalFilesDir(null).toPath()).filter(Files::isRegularFile)
        .forEach(file -> System.out.println(file + " (" + file.toFile().length() + " bytes)"));
  }
}
