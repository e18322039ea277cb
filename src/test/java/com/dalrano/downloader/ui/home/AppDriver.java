/*
 * Drives MainActivity like a user: it types into the link field, clicks whatever view shows a
 * given label, and reads the screen back as plain text. Every press ends in settle, so tests can
 * assert on screen() or on the view model's state right away. Tests compare screen dumps as whole
 * strings, so the dump format of one "[ViewClass] text" line per text view is what their
 * assertions match.
 */
package com.dalrano.downloader.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dalrano.downloader.MainActivity;
import com.dalrano.downloader.R;

import org.robolectric.Robolectric;

// Presses buttons by label, then waits until the screen is still and no download pending.
public final class AppDriver {
  /**
   * Built and fully set up when the driver is constructed, so each new AppDriver starts a fresh
   * activity.
   */
  public final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  /**
   * Taken from the activity's own provider, so it is the same instance the screen is bound to, and
   * its executor and tasks are the ones the UI uses.
   */
  public final HomeViewModel viewModel = new ViewModelProvider(activity).get(HomeViewModel.class);

  public AppDriver type(String text) {
    ((EditText) activity.findViewById(R.id.link)).setText(text);
    return this;
  }

  public AppDriver press(String label) throws Exception {
    View view = find(activity.getWindow().getDecorView(), label);
    if (view == null) {
      throw new AssertionError("No button " + label + " on the screen:\n" + screen());
    }
    view.performClick();
    settle();
    return this;
  }

  public String screen() {
    StringBuilder out = new StringBuilder();
    dump(activity.findViewById(android.R.id.content), out);
    return out.toString();
  }

  /**
   * Each round waits 100 ms, waits until an empty task submitted to the view model's executor has
   * run, then runs everything queued on the main looper. It returns after five rounds in a row
   * with an identical dump and no " RUNNING" or " QUEUED" text. Any change resets the count to
   * zero. After 1200 rounds, about two minutes, it stops without failing.
   */
  private void settle() throws Exception {
    String last = null;
    for (int quiet = 0, i = 0; quiet < 5 && i < 1200; i++) {
      Thread.sleep(100);
      viewModel.executor.submit(() -> { }).get();
      shadowOf(Looper.getMainLooper()).idle();
      String now = screen();
      boolean pending = now.contains(" RUNNING") || now.contains(" QUEUED");
      quiet = now.equals(last) && !pending ? quiet + 1 : 0;
      last = now;
    }
  }

  /**
   * Depth-first, so the first matching view in layout order wins. Text must match exactly. Edit
   * fields are skipped so that typed text equal to a label is never clicked.
   */
  private static View find(View view, String label) {
    if (view instanceof TextView && !(view instanceof EditText)
        && label.equals(((TextView) view).getText().toString())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), label);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Buttons and check boxes are TextViews too, so each gets a line such as "[CheckBox] In
   * background". A ticked box adds " ticked". An empty field with a hint shows the hint instead.
   */
  private static void dump(View view, StringBuilder out) {
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      out.append('[').append(view.getClass().getSimpleName())
          .append(view instanceof CheckBox && ((CheckBox) view).isChecked() ? " ticked] " : "] ")
          .append(text.length() > 0 || text.getHint() == null ? text.getText() : text.getHint())
          .append('\n');
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      dump(((ViewGroup) view).getChildAt(i), out);
    }
  }
}
