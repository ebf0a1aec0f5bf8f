/*
 * Builds UpdateChattingRoomNameAllUseCase objects for Dagger. It holds one provider for the chat
 * list repository and one for a coroutine dispatcher, and each get() call pulls one value from
 * each provider and hands both to the use case constructor through newInstance. The static create
 * and newInstance let callers either wrap providers or construct directly from ready values.
 */
package com.domain.usecase.chat;

import com.brilalin.bizplay.collabo.chatting.repository.ChattingListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class UpdateChattingRoomNameAllUseCase_Factory implements Factory<UpdateChattingRoomNameAllUseCase> {
  /**
   * Queried on every get(), before the dispatcher provider, since Java evaluates call arguments
   * left to right.
   */
  public final Provider<ChattingListRepository> chattingListRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public UpdateChattingRoomNameAllUseCase_Factory(
      Provider<ChattingListRepository> chattingListRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.chattingListRepositoryProvider = chattingListRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public UpdateChattingRoomNameAllUseCase get() {
    return newInstance(chattingListRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static UpdateChattingRoomNameAllUseCase_Factory create(
      Provider<ChattingListRepository> chattingListRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new UpdateChattingRoomNameAllUseCase_Factory(chattingListRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Passes its arguments straight to the constructor without null checks, so get() and direct
   * callers build the use case the same way.
   */
  public static UpdateChattingRoomNameAllUseCase newInstance(
      ChattingListRepository chattingListRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    return new UpdateChattingRoomNameAllUseCase(chattingListRepository, mappingUpStreamDispatcher);
  }
}
