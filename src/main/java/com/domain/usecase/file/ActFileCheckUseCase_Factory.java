/*
 * Creates ActFileCheckUseCase instances from a FileRepository and a CoroutineDispatcher, each
 * obtained lazily through a Provider. The constructor and create() only store the providers.
 * Nothing is resolved until get() runs, and get() then delegates to newInstance().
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
 * The scope and qualifier annotations are metadata for Dagger: they record the view-model scope
 * and the Dispatcher qualifier.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class ActFileCheckUseCase_Factory implements Factory<ActFileCheckUseCase> {
  public final Provider<FileRepository> fileRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public ActFileCheckUseCase_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public ActFileCheckUseCase get() {
    // This class makes no null checks, so a null provider passed to create() shows up as a
    // NullPointerException only here, when get() dereferences it.
    return newInstance(fileRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static ActFileCheckUseCase_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new ActFileCheckUseCase_Factory(fileRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static ActFileCheckUseCase newInstance(FileRepository fileRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new ActFileCheckUseCase(fileRepository, mappingUpStreamDispatcher);
  }
}
