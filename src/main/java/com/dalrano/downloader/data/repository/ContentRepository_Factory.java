/*
 * A Dagger factory that assembles ContentRepository from three providers: the remote API, the HTML
 * parser and the animated-video resolver. create() only wraps the providers without resolving
 * them. get() resolves each provider and passes the results to newInstance, which calls the
 * constructor.
 */
package com.dalrano.downloader.data.repository;

import com.dalrano.downloader.data.remote.AnimatedVideoResolver;
import com.dalrano.downloader.data.remote.DouyinApi;
import com.dalrano.downloader.data.remote.HtmlParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentRepository_Factory implements Factory<ContentRepository> {
  private final Provider<DouyinApi> apiProvider;

  private final Provider<HtmlParser> parserProvider;

  private final Provider<AnimatedVideoResolver> animatedResolverProvider;

  public ContentRepository_Factory(Provider<DouyinApi> apiProvider,
      Provider<HtmlParser> parserProvider,
      Provider<AnimatedVideoResolver> animatedResolverProvider) {
    this.apiProvider = apiProvider;
    this.parserProvider = parserProvider;
    this.animatedResolverProvider = animatedResolverProvider;
  }

  @Override
  public ContentRepository get() {
    // Providers are resolved in argument order, API then parser then resolver, on every call. Each
    // get() builds a new repository; whether its dependencies are shared depends on how those
    // providers are bound.
    return newInstance(apiProvider.get(), parserProvider.get(), animatedResolverProvider.get());
  }

  public static ContentRepository_Factory create(Provider<DouyinApi> apiProvider,
      Provider<HtmlParser> parserProvider,
      Provider<AnimatedVideoResolver> animatedResolverProvider) {
    return new ContentRepository_Factory(apiProvider, parserProvider, animatedResolverProvider);
  }

  // Static entry that takes already-resolved arguments and skips the providers entirely.
  public static ContentRepository newInstance(DouyinApi api, HtmlParser parser,
      AnimatedVideoResolver animatedResolver) {
    return new ContentRepository(api, parser, animatedResolver);
  }
}
