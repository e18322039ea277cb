/*
 * Declares the members-injection method for MainActivity, which ActivityC implements.
 */
package com.dalrano.downloader;

@SuppressWarnings({"cast", "deprecation"})
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
