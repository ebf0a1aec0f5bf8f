/*
 * Assembles GetTranslatedCommentUseCase objects for injection out of a PostViewLayoutRepository
 * and a CoroutineDispatcher. The two providers are stored when the factory is made, and get()
 * reads them each time before calling newInstance, the single place the use case is constructed.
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
public final class GetTranslatedCommentUseCase_Factory implements Factory<GetTranslatedCommentUseCase> {
  /**
   * Read on each get(), so whatever repository the provider returns at that moment is what the new
   * use case receives.
   */
  public final Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetTranslatedCommentUseCase_Factory(
      Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.postViewLayoutRepositoryProvider = postViewLayoutRepositoryProvider;
    this.coroutineDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetTranslatedCommentUseCase get() {
    // The repository is fetched before the dispatcher; each call returns a distinct use case
    // object.
    return newInstance(postViewLayoutRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetTranslatedCommentUseCase_Factory create(
      Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    // Same result as calling the constructor with these two providers in this order.
    return new GetTranslatedCommentUseCase_Factory(postViewLayoutRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetTranslatedCommentUseCase newInstance(
      PostViewLayoutRepository postViewLayoutRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    // Lets tests or other code pass a repository and dispatcher directly, without wrapping them in
    // providers first.
    return new GetTranslatedCommentUseCase(postViewLayoutRepository, mappingUpStreamDispatcher);
  }
}
