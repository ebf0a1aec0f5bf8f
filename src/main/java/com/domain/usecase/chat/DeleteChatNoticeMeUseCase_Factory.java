/*
 * Supplies DeleteChatNoticeMeUseCase objects for injection. A ChattingRepository and an
 * ioDispatcher CoroutineDispatcher come from two providers held in final fields. get resolves both
 * on each call and delegates construction to newInstance.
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
public final class DeleteChatNoticeMeUseCase_Factory implements Factory<DeleteChatNoticeMeUseCase> {
  public final Provider<ChattingRepository> chattingRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeleteChatNoticeMeUseCase_Factory(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The repositoryProvider parameter is stored under the name chattingRepositoryProvider.
    this.chattingRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeleteChatNoticeMeUseCase get() {
    // Left-to-right evaluation asks the repository provider before the dispatcher provider, and
    // the result is a fresh use case.
    return newInstance(chattingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get.
   */
  public static DeleteChatNoticeMeUseCase_Factory create(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeleteChatNoticeMeUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static DeleteChatNoticeMeUseCase newInstance(ChattingRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new DeleteChatNoticeMeUseCase(repository, ioDispatcher);
  }
}
