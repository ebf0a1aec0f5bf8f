/*
 * Assembles UpsertChatWritingMessageUseCase from a chatting repository and an I/O dispatcher
 * supplied by providers. Callers construct or create the factory with the providers, then call
 * get() whenever a use case is needed; each call resolves both providers and builds a new object
 * via newInstance.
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
public final class UpsertChatWritingMessageUseCase_Factory implements Factory<UpsertChatWritingMessageUseCase> {
  public final Provider<ChattingRepository> chattingRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UpsertChatWritingMessageUseCase_Factory(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chattingRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves the repository before the dispatcher; if either provider throws, no use case is
   * built.
   */
  @Override
  public UpsertChatWritingMessageUseCase get() {
    return newInstance(chattingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, doing no work beyond storing the providers.
   */
  public static UpsertChatWritingMessageUseCase_Factory create(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpsertChatWritingMessageUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static UpsertChatWritingMessageUseCase newInstance(
      ChattingRepository repository, CoroutineDispatcher ioDispatcher) {
    return new UpsertChatWritingMessageUseCase(repository, ioDispatcher);
  }
}
