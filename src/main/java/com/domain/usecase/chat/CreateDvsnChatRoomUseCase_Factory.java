/*
 * Builds CreateDvsnChatRoomUseCase objects for injection from a ChattingRepository provider and a
 * mappingUpStreamDispatcher provider. create and the constructor keep the providers unresolved.
 * get resolves both and forwards them to newInstance, so every get returns a new use case.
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
 * The annotations name the view-model scope and the Dispatcher qualifier as plain strings.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class CreateDvsnChatRoomUseCase_Factory implements Factory<CreateDvsnChatRoomUseCase> {
  public final Provider<ChattingRepository> chattingRepositoryProvider;

  /**
   * Supplies the use case's second constructor argument and is resolved after the repository in
   * get.
   */
  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public CreateDvsnChatRoomUseCase_Factory(
      Provider<ChattingRepository> chattingRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.chattingRepositoryProvider = chattingRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public CreateDvsnChatRoomUseCase get() {
    // Both values are requested on each call, so a provider that returns fresh objects gives each
    // use case its own.
    return newInstance(chattingRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static CreateDvsnChatRoomUseCase_Factory create(
      Provider<ChattingRepository> chattingRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new CreateDvsnChatRoomUseCase_Factory(chattingRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Takes the values directly, with no provider lookup.
   */
  public static CreateDvsnChatRoomUseCase newInstance(ChattingRepository chattingRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new CreateDvsnChatRoomUseCase(chattingRepository, mappingUpStreamDispatcher);
  }
}
