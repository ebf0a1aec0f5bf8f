/*
 * Produces UpdateUseGoogleTranslationUseCase objects by combining a chatting repository with a
 * coroutine dispatcher, both looked up lazily through providers. The constructor and create only
 * record the providers; the lookup happens in get(), which forwards the two values to newInstance.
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
public final class UpdateUseGoogleTranslationUseCase_Factory implements Factory<UpdateUseGoogleTranslationUseCase> {
  public final Provider<ChattingRepository> chattingRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The parameter is named repositoryProvider but is stored in chattingRepositoryProvider; create
   * and newInstance use the same shorter names.
   */
  public UpdateUseGoogleTranslationUseCase_Factory(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chattingRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UpdateUseGoogleTranslationUseCase get() {
    return newInstance(chattingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static UpdateUseGoogleTranslationUseCase_Factory create(
      Provider<ChattingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpdateUseGoogleTranslationUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * Argument order matches the use case constructor: repository first, then dispatcher.
   */
  public static UpdateUseGoogleTranslationUseCase newInstance(
      ChattingRepository repository, CoroutineDispatcher ioDispatcher) {
    return new UpdateUseGoogleTranslationUseCase(repository, ioDispatcher);
  }
}
