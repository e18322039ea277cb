/*
 * Writes downloads into the app's external movies and pictures folders and builds a slideshow
 * video from image links. synthesizeVideo downloads each image to the cache, decodes it, scales it
 * to the first image's size and feeds it to a jcodec encoder, so every frame has the same
 * dimensions.
 */
package com.dalrano.downloader.data.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.dalrano.downloader.data.remote.DouyinApi;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

public class DownloadRepository {
  // The slideshow runs at one frame a second, and each image stays this many seconds.
  public static final int SECONDS_PER_IMAGE = 2;

  private final Context context;

  private final DouyinApi api;

  @Inject
  public DownloadRepository(@ApplicationContext Context context, DouyinApi api) {
    this.context = context;
    this.api = api;
  }

  public File movieFile(String name) {
    return new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), name);
  }

  public File pictureFile(String name) {
    return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
  }

  public File downloadVideo(String url, String name) throws IOException {
    File file = movieFile(name + ".mp4");
    api.download(url, file);
    return file;
  }

  public File synthesizeVideo(List<String> imageUrls, String name) throws IOException {
    File out = movieFile(name + "_slideshow.mp4");
    SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(out, 1);
    int width = 0;
    int height = 0;
    for (int i = 0; i < imageUrls.size(); i++) {
      // Each image passes through a temporary cache file, which is deleted right after decoding
      // whether or not the decoding worked.
      File image = new File(context.getCacheDir(), name + "_" + i);
      api.download(imageUrls.get(i), image);
      Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
      image.delete();
      if (bitmap == null) {
        throw new IOException("Not an image: " + imageUrls.get(i));
      }
      if (i == 0) {
        // H.264 wants even sides.
        width = bitmap.getWidth() & ~1;
        height = bitmap.getHeight() & ~1;
      }
      // Every later image is stretched to these sides, whatever its own aspect.
      Picture picture = toPicture(Bitmap.createScaledBitmap(bitmap, width, height, true));
      // With SECONDS_PER_IMAGE at 2, three images give six frames, a six-second video.
      for (int s = 0; s < SECONDS_PER_IMAGE; s++) {
        encoder.encodeNativeFrame(picture);
      }
    }
    encoder.finish();
    return out;
  }

  // jcodec keeps RGB samples as signed bytes shifted by 128.
  private static Picture toPicture(Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    // Pixels arrive as packed ARGB ints, row by row; alpha is dropped below.
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    Picture picture = Picture.create(width, height, ColorSpace.RGB);
    byte[] data = picture.getPlaneData(0);
    for (int i = 0; i < pixels.length; i++) {
      // Each channel is shifted into the signed range: red 0x33, which is 51, is stored as -77,
      // and 255 as 127.
      data[3 * i] = (byte) (((pixels[i] >> 16) & 0xff) - 128);
      data[3 * i + 1] = (byte) (((pixels[i] >> 8) & 0xff) - 128);
      data[3 * i + 2] = (byte) ((pixels[i] & 0xff) - 128);
    }
    return picture;
  }
}
