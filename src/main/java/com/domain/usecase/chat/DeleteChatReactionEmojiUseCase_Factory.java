/*
 * Builds DeleteChatReactionEmojiUseCase objects for injection from a ChattingRepository provider
 * and an ioDispatcher CoroutineDispatcher provider. create and the constructor store the providers
 * without resolving them; get resolves both and passes them to newInstance.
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
public final class DeleteChatReactionEmojiUseCase_Factory implements Factory<DeleteChatReactionEmojiUseCase> {
  /**
   * Read on every get. The field is final, so it stays fixed for the factory's lifetime.
   */
  public final Provider<ChattingRepository> chattingRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeleteChatReactionEmojiUseCase_Factory(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chattingRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeleteChatReactionEmojiUseCase get() {
    // Each call asks both providers again and returns a distinct use case. If a provider throws,
    // the exception propagates from here.
    return newInstance(chattingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DeleteChatReactionEmojiUseCase_Factory create(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeleteChatReactionEmojiUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Constructs the use case directly from values; get calls it after resolving the providers.
   */
  public static DeleteChatReactionEmojiUseCase newInstance(ChattingRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new DeleteChatReactionEmojiUseCase(repository, ioDispatcher);
  }
}
