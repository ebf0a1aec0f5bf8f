/*
 * Yields GetTranslatedPostUseCase instances by feeding a PostViewLayoutRepository and a
 * CoroutineDispatcher, both held as providers, into the use case constructor. Values are resolved
 * only inside get(), which delegates construction to newInstance, so creating the factory itself
 * touches neither dependency.
 */
package com.domain.usecase.translate;

import com.domain.repository.PostViewLayoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetTranslatedPostUseCase_Factory implements Factory<GetTranslatedPostUseCase> {
  public final Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider;

  /**
   * Holds the provider received as the constructor's second argument; get() relies on it for the
   * use case's dispatcher.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetTranslatedPostUseCase_Factory(
      Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.postViewLayoutRepositoryProvider = postViewLayoutRepositoryProvider;
    this.coroutineDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetTranslatedPostUseCase get() {
    // Every invocation re-resolves both providers and builds a fresh use case; a null provider
    // surfaces here as a NullPointerException.
    return newInstance(postViewLayoutRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetTranslatedPostUseCase_Factory create(
      Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetTranslatedPostUseCase_Factory(postViewLayoutRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetTranslatedPostUseCase newInstance(
      PostViewLayoutRepository postViewLayoutRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    // Construction lives only here, so constructor changes stay local.
    return new GetTranslatedPostUseCase(postViewLayoutRepository, mappingUpStreamDispatcher);
  }
}
