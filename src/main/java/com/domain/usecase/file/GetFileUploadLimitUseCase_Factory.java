/*
 * Supplies GetFileUploadLimitUseCase objects built from a FilePolicyRepository and a
 * CoroutineDispatcher. create() stores the two providers in a new factory, and each later get()
 * resolves both in constructor order and hands them to newInstance(). A change to the use case
 * constructor therefore needs matching edits to get() and newInstance().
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
 * View-model scope and the Dispatcher qualifier are recorded here as metadata only.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetFileUploadLimitUseCase_Factory implements Factory<GetFileUploadLimitUseCase> {
  /**
   * Both provider fields are assigned once by the constructor and read on each get().
   */
  public final Provider<FilePolicyRepository> filePolicyRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetFileUploadLimitUseCase_Factory(
      Provider<FilePolicyRepository> filePolicyRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.filePolicyRepositoryProvider = filePolicyRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetFileUploadLimitUseCase get() {
    return newInstance(filePolicyRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetFileUploadLimitUseCase_Factory create(
      Provider<FilePolicyRepository> filePolicyRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetFileUploadLimitUseCase_Factory(filePolicyRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Takes resolved values rather than providers and returns a new use case on every call.
   */
  public static GetFileUploadLimitUseCase newInstance(FilePolicyRepository filePolicyRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetFileUploadLimitUseCase(filePolicyRepository, mappingUpStreamDispatcher);
  }
}
