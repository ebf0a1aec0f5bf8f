/*
 * Assembles CheckFileSaveUseCase from a FilePolicyRepository and a CoroutineDispatcher. Dagger
 * calls create() once with the two providers and then calls get() for each injection. get() reads
 * the repository first, then the dispatcher, and passes both to newInstance(), which calls the use
 * case constructor.
 */
package com.domain.usecase.file;

import com.domain.repository.FilePolicyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Declared view-model scoped with the Dispatcher qualifier recorded; the class holds no cached
 * instance of its own.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class CheckFileSaveUseCase_Factory implements Factory<CheckFileSaveUseCase> {
  public final Provider<FilePolicyRepository> filePolicyRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public CheckFileSaveUseCase_Factory(Provider<FilePolicyRepository> filePolicyRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.filePolicyRepositoryProvider = filePolicyRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public CheckFileSaveUseCase get() {
    return newInstance(filePolicyRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static CheckFileSaveUseCase_Factory create(
      Provider<FilePolicyRepository> filePolicyRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new CheckFileSaveUseCase_Factory(filePolicyRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Static and free of providers, so it takes the two dependencies as plain values and passes them
   * through unchanged and in the same order.
   */
  public static CheckFileSaveUseCase newInstance(FilePolicyRepository filePolicyRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new CheckFileSaveUseCase(filePolicyRepository, mappingUpStreamDispatcher);
  }
}
