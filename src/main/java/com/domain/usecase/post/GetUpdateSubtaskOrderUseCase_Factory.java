/*
 * Supplies GetUpdateSubtaskOrderUseCase objects to the Dagger graph. It takes a
 * PostViewLayoutRepository and a qualified CoroutineDispatcher from two providers and hands them
 * to the use case constructor. The graph calls create once with both providers, then calls get
 * whenever it needs an instance, while newInstance does the same construction from ready values.
 * This class stores no instance, so each get call builds a new one; the scope annotation is only
 * metadata.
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
public final class GetUpdateSubtaskOrderUseCase_Factory implements Factory<GetUpdateSubtaskOrderUseCase> {
  public final Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetUpdateSubtaskOrderUseCase_Factory(
      Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.postViewLayoutRepositoryProvider = postViewLayoutRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetUpdateSubtaskOrderUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is queried before the
    // dispatcher provider on each call.
    return newInstance(postViewLayoutRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUpdateSubtaskOrderUseCase_Factory create(
      Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetUpdateSubtaskOrderUseCase_Factory(postViewLayoutRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetUpdateSubtaskOrderUseCase newInstance(
      PostViewLayoutRepository postViewLayoutRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetUpdateSubtaskOrderUseCase(postViewLayoutRepository, mappingUpStreamDispatcher);
  }
}
