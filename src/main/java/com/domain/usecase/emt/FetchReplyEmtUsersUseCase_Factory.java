/*
 * Builds FetchReplyEmtUsersUseCase objects from two providers, one for the EMT repository and one
 * for a coroutine dispatcher. Callers either call create() and then get(), which pulls both
 * dependencies at call time, or call newInstance() directly with values they already hold.
 */
package com.domain.usecase.emt;

import com.domain.repository.EmtRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The annotations record the view-model scope and the Dispatcher qualifier for Dagger; the factory
 * itself keeps no instance, so every get() returns a new use case.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class FetchReplyEmtUsersUseCase_Factory implements Factory<FetchReplyEmtUsersUseCase> {
  public final Provider<EmtRepository> emtRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingDispatcherProvider;

  public FetchReplyEmtUsersUseCase_Factory(Provider<EmtRepository> emtRepositoryProvider,
      Provider<CoroutineDispatcher> mappingDispatcherProvider) {
    this.emtRepositoryProvider = emtRepositoryProvider;
    this.mappingDispatcherProvider = mappingDispatcherProvider;
  }

  @Override
  public FetchReplyEmtUsersUseCase get() {
    // The repository provider is read before the dispatcher provider, matching the order of the
    // constructor's parameters.
    return newInstance(emtRepositoryProvider.get(), mappingDispatcherProvider.get());
  }

  public static FetchReplyEmtUsersUseCase_Factory create(
      Provider<EmtRepository> emtRepositoryProvider,
      Provider<CoroutineDispatcher> mappingDispatcherProvider) {
    return new FetchReplyEmtUsersUseCase_Factory(emtRepositoryProvider, mappingDispatcherProvider);
  }

  public static FetchReplyEmtUsersUseCase newInstance(EmtRepository emtRepository,
      CoroutineDispatcher mappingDispatcher) {
    return new FetchReplyEmtUsersUseCase(emtRepository, mappingDispatcher);
  }
}
