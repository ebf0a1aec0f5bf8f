/*
 * Creates DeleteChatNoticeAllUseCase objects for injection from a ChattingRepository provider and
 * an ioDispatcher CoroutineDispatcher provider. Construction only saves the providers; get
 * resolves them, repository first, and calls newInstance.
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
 * The scope and qualifier annotations hold the view-model scope name and the Dispatcher qualifier
 * name as strings.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class DeleteChatNoticeAllUseCase_Factory implements Factory<DeleteChatNoticeAllUseCase> {
  public final Provider<ChattingRepository> chattingRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeleteChatNoticeAllUseCase_Factory(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chattingRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeleteChatNoticeAllUseCase get() {
    // No instance is kept between calls, so each call yields a separate use case.
    return newInstance(chattingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DeleteChatNoticeAllUseCase_Factory create(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeleteChatNoticeAllUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case from values already in hand, without touching any provider.
   */
  public static DeleteChatNoticeAllUseCase newInstance(ChattingRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new DeleteChatNoticeAllUseCase(repository, ioDispatcher);
  }
}
