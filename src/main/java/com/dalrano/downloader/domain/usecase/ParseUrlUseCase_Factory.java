/*
 * Builds ParseUrlUseCase from a ContentRepository provider. get resolves the repository and
 * newInstance wraps it in a new use case, so any reuse of one instance must come from scoping
 * elsewhere.
 */
package com.dalrano.downloader.domain.usecase;

import com.dalrano.downloader.data.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParseUrlUseCase_Factory implements Factory<ParseUrlUseCase> {
  private final Provider<ContentRepository> repositoryProvider;

  public ParseUrlUseCase_Factory(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParseUrlUseCase get() {
    // The repository is fetched at call time rather than in the constructor, so the factory can be
    // wired before the repository is buildable.
    return newInstance(repositoryProvider.get());
  }

  public static ParseUrlUseCase_Factory create(Provider<ContentRepository> repositoryProvider) {
    return new ParseUrlUseCase_Factory(repositoryProvider);
  }

  public static ParseUrlUseCase newInstance(ContentRepository repository) {
    return new ParseUrlUseCase(repository);
  }
}
