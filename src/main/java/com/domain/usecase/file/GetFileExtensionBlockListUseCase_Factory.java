/*
 * Provides GetFileExtensionBlockListUseCase instances built from a FilePolicyRepository and a
 * CoroutineDispatcher. Dependencies flow from the two stored providers through get() into
 * newInstance(), which is the one place the use case constructor is called. create() and the
 * public constructor both just capture the providers.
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
 * The annotations tell Dagger this binding is view-model scoped and uses the Dispatcher qualifier;
 * this class does no caching.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetFileExtensionBlockListUseCase_Factory implements Factory<GetFileExtensionBlockListUseCase> {
  public final Provider<FilePolicyRepository> filePolicyRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetFileExtensionBlockListUseCase_Factory(
      Provider<FilePolicyRepository> filePolicyRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.filePolicyRepositoryProvider = filePolicyRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetFileExtensionBlockListUseCase get() {
    // The providers are queried on every call rather than once in the constructor, so dependency
    // lookup waits until a use case is actually requested.
    return newInstance(filePolicyRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetFileExtensionBlockListUseCase_Factory create(
      Provider<FilePolicyRepository> filePolicyRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetFileExtensionBlockListUseCase_Factory(filePolicyRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetFileExtensionBlockListUseCase newInstance(
      FilePolicyRepository filePolicyRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetFileExtensionBlockListUseCase(filePolicyRepository, mappingUpStreamDispatcher);
  }
}
