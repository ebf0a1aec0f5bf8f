/*
 * Supplies GetEmtR001UseCase instances by pairing an EmtRepository with a CoroutineDispatcher.
 * Both are held as providers, so they are resolved only when an instance is requested. create() is
 * the static entry point that wraps the providers, while newInstance() skips them and takes
 * concrete values.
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
 * Unlike most of the neighbouring factories, the scope annotation names no scope here; the
 * Dispatcher qualifier used by this binding is still recorded.
 */
@ScopeMetadata
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetEmtR001UseCase_Factory implements Factory<GetEmtR001UseCase> {
  public final Provider<EmtRepository> emtRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetEmtR001UseCase_Factory(Provider<EmtRepository> emtRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.emtRepositoryProvider = emtRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetEmtR001UseCase get() {
    // Each call resolves both providers again, so the use case gets whatever those providers yield
    // at that moment.
    return newInstance(emtRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetEmtR001UseCase_Factory create(Provider<EmtRepository> emtRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetEmtR001UseCase_Factory(emtRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetEmtR001UseCase newInstance(EmtRepository emtRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetEmtR001UseCase(emtRepository, mappingUpStreamDispatcher);
  }
}
