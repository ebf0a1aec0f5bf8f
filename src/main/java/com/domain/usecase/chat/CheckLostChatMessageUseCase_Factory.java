/*
 * Creates CheckLostChatMessageUseCase objects for injection from a ChattingRepository provider and
 * an ioDispatcher CoroutineDispatcher provider. create and the constructor store the providers,
 * and get resolves them and calls newInstance.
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
public final class CheckLostChatMessageUseCase_Factory implements Factory<CheckLostChatMessageUseCase> {
  public final Provider<ChattingRepository> chattingRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CheckLostChatMessageUseCase_Factory(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The parameter is named repositoryProvider but is kept in chattingRepositoryProvider, which
    // is the field get reads.
    this.chattingRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CheckLostChatMessageUseCase get() {
    // There is no caching: each call queries both providers and constructs a separate use case.
    return newInstance(chattingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CheckLostChatMessageUseCase_Factory create(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CheckLostChatMessageUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the repository and dispatcher.
   */
  public static CheckLostChatMessageUseCase newInstance(ChattingRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new CheckLostChatMessageUseCase(repository, ioDispatcher);
  }
}
