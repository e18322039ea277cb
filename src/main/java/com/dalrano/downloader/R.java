package com.dalrano.downloader;

public final class R {
  private R() {}

  public static final class color {
    public static int ic_launcher_background = 2131099659;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_foreground = 2131230808;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    private mipmap() {}
  }

  public static final class style {
    public static int Theme_DouyinDownloader = 2131820586;

    private style() {}
  }
}
