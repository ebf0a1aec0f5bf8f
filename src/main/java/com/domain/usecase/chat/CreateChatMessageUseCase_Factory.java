/*
 * Provides CreateChatMessageUseCase objects for injection from a ChattingUploadRepository and an
 * ioDispatcher CoroutineDispatcher, each wrapped in a provider. Because the factory holds
 * providers rather than values, resolution waits until get. get resolves both and delegates to
 * newInstance.
 */
package com.domain.usecase.chat;

import com.domain.repository.ChattingUploadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class CreateChatMessageUseCase_Factory implements Factory<CreateChatMessageUseCase> {
  /**
   * Set once in the constructor from repositoryProvider and read by get on every call.
   */
  public final Provider<ChattingUploadRepository> chattingUploadRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateChatMessageUseCase_Factory(
      Provider<ChattingUploadRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chattingUploadRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateChatMessageUseCase get() {
    // The repository provider is resolved before the dispatcher provider, and a new use case is
    // returned each time.
    return newInstance(chattingUploadRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateChatMessageUseCase_Factory create(
      Provider<ChattingUploadRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateChatMessageUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point for building the use case from values already in hand.
   */
  public static CreateChatMessageUseCase newInstance(
      ChattingUploadRepository repository, CoroutineDispatcher ioDispatcher) {
    return new CreateChatMessageUseCase(repository, ioDispatcher);
  }
}
