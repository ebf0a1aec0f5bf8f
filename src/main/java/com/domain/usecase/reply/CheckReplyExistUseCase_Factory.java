/*
 * Creates CheckReplyExistUseCase instances from a ReplyRepository and a CoroutineDispatcher, each
 * supplied through a provider. The factory built by create() stores both providers, and get()
 * resolves them and passes them to newInstance(), which invokes the use case constructor.
 */
package com.domain.usecase.reply;

import com.domain.repository.ReplyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The annotations record the ViewModelScoped scope and the Dispatcher qualifier as metadata only.
 * This class neither caches instances nor checks the qualifier.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class CheckReplyExistUseCase_Factory implements Factory<CheckReplyExistUseCase> {
  public final Provider<ReplyRepository> replyRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CheckReplyExistUseCase_Factory(Provider<ReplyRepository> replyRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.replyRepositoryProvider = replyRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  /**
   * Resolves the reply repository first and then the dispatcher, and returns a new use case on
   * each call.
   */
  @Override
  public CheckReplyExistUseCase get() {
    return newInstance(replyRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static CheckReplyExistUseCase_Factory create(
      Provider<ReplyRepository> replyRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new CheckReplyExistUseCase_Factory(replyRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static CheckReplyExistUseCase newInstance(ReplyRepository replyRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new CheckReplyExistUseCase(replyRepository, mappingUpStreamDispatcher);
  }
}
