/*
 * Supplies CreateChatRoomUseCase objects for injection from a ChattingRepository provider and a
 * dispatcher provider qualified as Dispatcher. Building the factory resolves nothing; get resolves
 * both providers and passes the values to newInstance.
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
public final class CreateChatRoomUseCase_Factory implements Factory<CreateChatRoomUseCase> {
  public final Provider<ChattingRepository> chattingRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateChatRoomUseCase_Factory(Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The fields are final and set only here, so a factory's providers never change after
    // construction.
    this.chattingRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateChatRoomUseCase get() {
    // Each call builds a distinct use case from freshly requested values.
    return newInstance(chattingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateChatRoomUseCase_Factory create(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateChatRoomUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Usable without any provider, with values the caller already holds.
   */
  public static CreateChatRoomUseCase newInstance(ChattingRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new CreateChatRoomUseCase(repository, ioDispatcher);
  }
}
