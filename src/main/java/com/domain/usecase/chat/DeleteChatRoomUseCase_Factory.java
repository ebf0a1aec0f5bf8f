/*
 * Produces DeleteChatRoomUseCase objects for injection from a ChattingRepository provider and a
 * CoroutineDispatcher provider passed as mappingUpStreamDispatcher. Neither provider is touched
 * when the factory is built; get resolves both and forwards them to newInstance.
 */
package com.domain.usecase.chat;

import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The annotations record the view-model scope and the Dispatcher qualifier as strings.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class DeleteChatRoomUseCase_Factory implements Factory<DeleteChatRoomUseCase> {
  public final Provider<ChattingRepository> chattingRepositoryProvider;

  /**
   * Its value becomes the use case's second constructor argument.
   */
  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public DeleteChatRoomUseCase_Factory(Provider<ChattingRepository> chattingRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.chattingRepositoryProvider = chattingRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public DeleteChatRoomUseCase get() {
    // The repository is resolved first, then the dispatcher, and each call returns a new use case.
    return newInstance(chattingRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static DeleteChatRoomUseCase_Factory create(
      Provider<ChattingRepository> chattingRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new DeleteChatRoomUseCase_Factory(chattingRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Lets callers build the use case from values they already hold.
   */
  public static DeleteChatRoomUseCase newInstance(ChattingRepository chattingRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new DeleteChatRoomUseCase(chattingRepository, mappingUpStreamDispatcher);
  }
}
