/*
 * A Dagger factory that builds an AnimatedVideoResolver from a Context provider. It also offers a
 * static newInstance for direct construction.
 */
package com.dalrano.downloader.data.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnimatedVideoResolver_Factory implements Factory<AnimatedVideoResolver> {
  private final Provider<Context> contextProvider;

  public AnimatedVideoResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnimatedVideoResolver get() {
    // Pulls a Context on each call and constructs a fresh resolver. The factory keeps no instance,
    // so every get() returns a new object.
    return newInstance(contextProvider.get());
  }

  public static AnimatedVideoResolver_Factory create(Provider<Context> contextProvider) {
    return new AnimatedVideoResolver_Factory(contextProvider);
  }

  public static AnimatedVideoResolver newInstance(Context context) {
    return new AnimatedVideoResolver(context);
  }
}
