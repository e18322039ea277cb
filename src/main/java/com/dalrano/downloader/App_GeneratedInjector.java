/*
 * Declares the members-injection method that the root component uses to fill an App instance.
 */
package com.dalrano.downloader;

@SuppressWarnings({"cast", "deprecation"})
public interface App_GeneratedInjector {
  void injectApp(App app);
}
