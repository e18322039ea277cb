/*
 * A Dagger factory that builds the remote API class from an OkHttpClient provider.
 */
package com.dalrano.downloader.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DouyinApi_Factory implements Factory<DouyinApi> {
  private final Provider<OkHttpClient> clientProvider;

  public DouyinApi_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public DouyinApi get() {
    // Each call asks the provider for a client and constructs a new API object; nothing is cached
    // here.
    return newInstance(clientProvider.get());
  }

  public static DouyinApi_Factory create(Provider<OkHttpClient> clientProvider) {
    return new DouyinApi_Factory(clientProvider);
  }

  public static DouyinApi newInstance(OkHttpClient client) {
    return new DouyinApi(client);
  }
}
