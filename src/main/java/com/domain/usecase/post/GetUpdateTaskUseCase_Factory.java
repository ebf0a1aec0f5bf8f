/*
 * Lets Dagger construct GetUpdateTaskUseCase from a PostViewLayoutRepository provider and a
 * CoroutineDispatcher provider marked with the Dispatcher qualifier. create wraps the two
 * providers once, get resolves both and delegates to newInstance, and newInstance calls the use
 * case constructor with the repository first and then the dispatcher. No instance is cached here,
 * so every get call yields a new use case; any reuse within a view model scope comes from the
 * surrounding graph.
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
public final class GetUpdateTaskUseCase_Factory implements Factory<GetUpdateTaskUseCase> {
  public final Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetUpdateTaskUseCase_Factory(
      Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.postViewLayoutRepositoryProvider = postViewLayoutRepositoryProvider;
    // Stored under a different name than the parameter; get resolves it second.
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetUpdateTaskUseCase get() {
    return newInstance(postViewLayoutRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUpdateTaskUseCase_Factory create(
      Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetUpdateTaskUseCase_Factory(postViewLayoutRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetUpdateTaskUseCase newInstance(
      PostViewLayoutRepository postViewLayoutRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetUpdateTaskUseCase(postViewLayoutRepository, mappingUpStreamDispatcher);
  }
}
