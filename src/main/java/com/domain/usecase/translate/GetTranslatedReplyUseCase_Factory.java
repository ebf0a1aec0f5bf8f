/*
 * Constructs GetTranslatedReplyUseCase objects from a PostViewLayoutRepository and a
 * CoroutineDispatcher obtained through providers. The constructor and create() only capture the
 * providers; get() resolves them in order and calls newInstance, which builds the use case, so no
 * dependency is looked up before the first get().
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
public final class GetTranslatedReplyUseCase_Factory implements Factory<GetTranslatedReplyUseCase> {
  public final Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider;

  /**
   * Final and public, so the provider stays fixed for the life of the factory.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetTranslatedReplyUseCase_Factory(
      Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.postViewLayoutRepositoryProvider = postViewLayoutRepositoryProvider;
    this.coroutineDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetTranslatedReplyUseCase get() {
    // Keeps no result between calls: two get() calls return two different use cases built from
    // whatever the providers return each time.
    return newInstance(postViewLayoutRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetTranslatedReplyUseCase_Factory create(
      Provider<PostViewLayoutRepository> postViewLayoutRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    // A static entry point that is equivalent to the constructor.
    return new GetTranslatedReplyUseCase_Factory(postViewLayoutRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetTranslatedReplyUseCase newInstance(
      PostViewLayoutRepository postViewLayoutRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    // Takes ready values and skips the providers entirely.
    return new GetTranslatedReplyUseCase(postViewLayoutRepository, mappingUpStreamDispatcher);
  }
}
