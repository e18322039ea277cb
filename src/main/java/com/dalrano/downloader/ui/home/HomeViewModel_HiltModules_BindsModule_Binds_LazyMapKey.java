/*
 * Holds HomeViewModel's qualified name, used as the lazy key for BindsModule's entry.
 */
package com.dalrano.downloader.ui.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dalrano.downloader.ui.home.HomeViewModel";
}
