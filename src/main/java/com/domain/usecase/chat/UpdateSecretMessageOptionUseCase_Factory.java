/*
 * Creates UpdateSecretMessageOptionUseCase from a chatting repository and an I/O dispatcher. Both
 * come from providers held in final fields, and get() asks each provider once per call and
 * forwards the results, in constructor order, to newInstance.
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
public final class UpdateSecretMessageOptionUseCase_Factory implements Factory<UpdateSecretMessageOptionUseCase> {
  public final Provider<ChattingRepository> chattingRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers; a null provider is accepted here and throws later, when get() calls
   * it.
   */
  public UpdateSecretMessageOptionUseCase_Factory(
      Provider<ChattingRepository> chattingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chattingRepositoryProvider = chattingRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Returns a fresh object on each call.
   */
  @Override
  public UpdateSecretMessageOptionUseCase get() {
    return newInstance(chattingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static UpdateSecretMessageOptionUseCase_Factory create(
      Provider<ChattingRepository> chattingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpdateSecretMessageOptionUseCase_Factory(chattingRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already has the repository and dispatcher build the use case without any
   * providers.
   */
  public static UpdateSecretMessageOptionUseCase newInstance(
      ChattingRepository chattingRepository, CoroutineDispatcher ioDispatcher) {
    return new UpdateSecretMessageOptionUseCase(chattingRepository, ioDispatcher);
  }
}
