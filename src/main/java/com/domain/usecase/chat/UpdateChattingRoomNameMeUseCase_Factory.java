/*
 * Supplies UpdateChattingRoomNameMeUseCase instances. The two providers are stored at
 * construction, and get() resolves the repository and then the dispatcher, passing both to
 * newInstance, which calls the use case constructor.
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
public final class UpdateChattingRoomNameMeUseCase_Factory implements Factory<UpdateChattingRoomNameMeUseCase> {
  public final Provider<ChattingListRepository> chattingListRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public UpdateChattingRoomNameMeUseCase_Factory(
      Provider<ChattingListRepository> chattingListRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.chattingListRepositoryProvider = chattingListRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  /**
   * The factory keeps no cached instance, so every call returns a new use case; any reuse of one
   * instance is not done in this class.
   */
  @Override
  public UpdateChattingRoomNameMeUseCase get() {
    return newInstance(chattingListRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor: it only wraps the two providers and does not call them,
   * so nothing is resolved until get().
   */
  public static UpdateChattingRoomNameMeUseCase_Factory create(
      Provider<ChattingListRepository> chattingListRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new UpdateChattingRoomNameMeUseCase_Factory(chattingListRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static UpdateChattingRoomNameMeUseCase newInstance(
      ChattingListRepository chattingListRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    return new UpdateChattingRoomNameMeUseCase(chattingListRepository, mappingUpStreamDispatcher);
  }
}
