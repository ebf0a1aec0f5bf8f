/*
 * Builds CreateFileDownloadHistory objects from a FileRepository and a CoroutineDispatcher
 * supplied through providers. The providers are fixed at construction in public final fields.
 * Every get() resolves them afresh and forwards the results to newInstance(), so two calls yield
 * two separate objects. Those objects share one repository only if its provider returns the same
 * one each time.
 */
package com.domain.usecase.file;

import com.domain.repository.FileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Carries view-model scope and Dispatcher qualifier metadata for Dagger.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class CreateFileDownloadHistory_Factory implements Factory<CreateFileDownloadHistory> {
  public final Provider<FileRepository> fileRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public CreateFileDownloadHistory_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public CreateFileDownloadHistory get() {
    return newInstance(fileRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same two providers.
   */
  public static CreateFileDownloadHistory_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new CreateFileDownloadHistory_Factory(fileRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static CreateFileDownloadHistory newInstance(FileRepository fileRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new CreateFileDownloadHistory(fileRepository, mappingUpStreamDispatcher);
  }
}
