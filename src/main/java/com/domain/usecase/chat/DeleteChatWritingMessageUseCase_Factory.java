/*
 * Creates DeleteChatWritingMessageUseCase objects for injection from a ChattingRepository provider
 * and an ioDispatcher CoroutineDispatcher provider. The providers are saved in final fields and
 * resolved only in get, which then calls newInstance.
 */
package com.domain.usecase.chat;

import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class DeleteChatWritingMessageUseCase_Factory implements Factory<DeleteChatWritingMessageUseCase> {
  public final Provider<ChattingRepository> chattingRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeleteChatWritingMessageUseCase_Factory(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The parameter repositoryProvider is stored in the field chattingRepositoryProvider, which
    // get reads.
    this.chattingRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeleteChatWritingMessageUseCase get() {
    // Each call resolves both providers anew and builds a separate use case; nothing is cached.
    return newInstance(chattingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no provider is resolved here.
   */
  public static DeleteChatWritingMessageUseCase_Factory create(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeleteChatWritingMessageUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case directly from values.
   */
  public static DeleteChatWritingMessageUseCase newInstance(ChattingRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new DeleteChatWritingMessageUseCase(repository, ioDispatcher);
  }
}
