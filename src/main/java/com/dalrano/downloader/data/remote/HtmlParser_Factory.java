/*
 * A Dagger factory for the no-argument HtmlParser. The factory itself is a single shared instance.
 */
package com.dalrano.downloader.data.remote;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlParser_Factory implements Factory<HtmlParser> {
  @Override
  public HtmlParser get() {
    return newInstance();
  }

  public static HtmlParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlParser newInstance() {
    return new HtmlParser();
  }

  // Holder idiom: the JVM creates INSTANCE on first access from create(). One factory suffices
  // because it holds no state.
  private static final class InstanceHolder {
    static final HtmlParser_Factory INSTANCE = new HtmlParser_Factory();
  }
}
