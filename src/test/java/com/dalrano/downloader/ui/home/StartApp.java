/*
 * Runs the app from the command line as a test. The "text" property is split on "|", and after
 * each text is typed, every label in the comma-separated "press" property is pressed in order.
 * Then it prints the final screen and copies every file the app saved into target/saved.
 */
package com.dalrano.downloader.ui.home;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The README's start command.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void run() throws Exception {
    AppDriver app = new AppDriver();
    // With no property set, the split gives one empty string, so the loop still runs once and
    // types an empty link.
    for (String text : System.getProperty("text", "").split("\\|")) {
      app.type(text);
      for (String label : System.getProperty("press", "").split(",")) {
        // Skips blank labels, so an empty or absent "press" presses nothing.
        if (!label.isBlank()) {
          app.press(label.trim());
        }
      }
    }
    System.out.println("== Screen\n" + app.screen() + "== Saved files");
    Path saved = Files.createDirectories(Paths.get("target/saved"));
    for (Object file : Files.walk(app.activity.getExternalFilesDir(null).toPath())
        .filter(Files::isRegularFile).toArray()) {
      // Each copy keeps only the file name, and a file with the same name replaces the earlier
      // copy.
      Path copy = saved.resolve(((Path) file).getFileName());
      Files.copy((Path) file, copy, StandardCopyOption.REPLACE_EXISTING);
      System.out.println(file + " (" + Files.size(copy) + " bytes), copied to " + copy);
    }
  }
}
