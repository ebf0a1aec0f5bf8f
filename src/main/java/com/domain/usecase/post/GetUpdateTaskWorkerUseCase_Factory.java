/*
 * Creates GetUpdateTaskWorkerUseCase instances for Dagger, drawing a PostViewLayoutRepository and
 * a Dispatcher-qualified CoroutineDispatcher from the providers stored at construction. The graph
 * obtains the factory through create, then calls get, which asks each provider for a value and
 * forwards both to newInstance, the only place the use case constructor is invoked. Because get
 * holds no cached result, two calls return two distinct use cases built from whatever the
 * providers return at that moment.
 */
package com.domain.usecase.post;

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
public final class GetUpdateTaskWorkerUseCase_Factory implements Factory<GetUpdateTaskWorkerUseCase> {
  public final Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetUpdateTaskWorkerUseCase_Factory(
      Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.postViewLayoutRepositoryProvider = postViewLayoutRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetUpdateTaskWorkerUseCase get() {
    return newInstance(postViewLayoutRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUpdateTaskWorkerUseCase_Factory create(
      Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetUpdateTaskWorkerUseCase_Factory(postViewLayoutRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Static, so a caller already holding both dependencies can build the use case without a
   * factory.
   */
  public static GetUpdateTaskWorkerUseCase newInstance(
      PostViewLayoutRepository postViewLayoutRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetUpdateTaskWorkerUseCase(postViewLayoutRepository, mappingUpStreamDispatcher);
  }
}
