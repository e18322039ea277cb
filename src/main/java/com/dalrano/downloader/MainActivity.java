/*
 * Wires the single screen to HomeViewModel: the parse button sends the typed text, and three
 * buttons each request a download of one kind. Observers redraw the post info, message, task list
 * and history list whenever the view model's data changes. The background box decides, on each
 * click, whether the download goes through WorkManager or runs inside the view model.
 */
package com.dalrano.downloader;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkManager;

import com.dalrano.downloader.data.local.DownloadTask;
import com.dalrano.downloader.data.local.HistoryItem;
import com.dalrano.downloader.ui.home.HomeViewModel;
import com.dalrano.downloader.worker.DownloadWorker;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(ComponentActivity.class)
public class MainActivity extends Hilt_MainActivity {
  private HomeViewModel viewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    EditText link = findViewById(R.id.link);
    TextView info = findViewById(R.id.info);
    TextView message = findViewById(R.id.message);
    LinearLayout tasks = findViewById(R.id.tasks);
    LinearLayout history = findViewById(R.id.history);
    findViewById(R.id.parse).setOnClickListener(v -> viewModel.parse(link.getText().toString()));
    onDownload(R.id.video, DownloadWorker.VIDEO);
    onDownload(R.id.images, DownloadWorker.IMAGES);
    onDownload(R.id.make_video, DownloadWorker.MAKE_VIDEO);
    // The info line describes an image post by its image and clip counts, and any other post as a
    // video.
    viewModel.content.observe(this, post -> info.setText(getString(R.string.post_info, post.title,
        post.author, post.isImagePost() ? getString(R.string.kind_images, post.imageUrls.size(),
            post.animatedVideoUrls.size()) : getString(R.string.kind_video))));
    viewModel.message.observe(this, message::setText);
    // Each list is rebuilt from scratch on every change, so no stale rows remain; a row shows its
    // error if set, else its paths, else nothing.
    viewModel.tasks.observe(this, rows -> {
      tasks.removeAllViews();
      for (DownloadTask row : rows) {
        addLine(tasks, row.kind + " " + row.status + "\n"
            + (row.error != null ? row.error : row.path != null ? row.path : ""));
      }
    });
    viewModel.history.observe(this, items -> {
      history.removeAllViews();
      for (HistoryItem item : items) {
        // Tapping a history row puts its share link back in the field and parses it again.
        addLine(history, item.title + " - " + item.author).setOnClickListener(v -> {
          link.setText(item.shareUrl);
          viewModel.parse(item.shareUrl);
        });
      }
    });
  }

  private void onDownload(int button, String kind) {
    CheckBox background = findViewById(R.id.background);
    // The box is read at click time, so toggling it affects only later downloads; null tells the
    // view model to run the download itself.
    findViewById(button).setOnClickListener(v -> viewModel.download(kind,
        background.isChecked() ? WorkManager.getInstance(this) : null));
  }

  private TextView addLine(LinearLayout list, String text) {
    TextView line = new TextView(this);
    line.setText(text);
    list.addView(line);
    return line;
  }
}
