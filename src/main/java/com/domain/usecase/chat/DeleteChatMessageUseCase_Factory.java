/*
 * Produces DeleteChatMessageUseCase objects for injection from a ChattingRepository provider and
 * an ioDispatcher CoroutineDispatcher provider. The providers are stored at construction and
 * resolved only in get, which hands the values to newInstance.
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
public final class DeleteChatMessageUseCase_Factory implements Factory<DeleteChatMessageUseCase> {
  public final Provider<ChattingRepository> chattingRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeleteChatMessageUseCase_Factory(Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The constructor parameter repositoryProvider fills the chattingRepositoryProvider field.
    this.chattingRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeleteChatMessageUseCase get() {
    // Every call requests both values again and creates a new use case. A null provider throws a
    // NullPointerException here.
    return newInstance(chattingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static wrapper that does the same as calling the constructor.
   */
  public static DeleteChatMessageUseCase_Factory create(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeleteChatMessageUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static DeleteChatMessageUseCase newInstance(ChattingRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new DeleteChatMessageUseCase(repository, ioDispatcher);
  }
}
