/*
 * Dagger-generated factory that builds RemotePictureViewModel from six dependencies. It holds one
 * Provider per dependency, and each get call pulls a value from every provider and passes them to
 * newInstance, which calls the view model constructor. The static create method is how the graph
 * wires the factory, while newInstance builds the view model straight from already-resolved
 * values. The class metadata marks the Context dependency with the Hilt ApplicationContext
 * qualifier.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.repository.FileRepository;
import com.domain.usecase.file.ActFileCheckUseCase;
import com.domain.usecase.file.CreateFileDownloadHistory;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RemotePictureViewModel_Factory implements Factory<RemotePictureViewModel> {
  /**
   * Providers are held instead of values, so nothing is resolved until get runs; whether a
   * provider hands back a shared or a new instance is up to its own binding.
   */
  public final Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider;

  public final Provider<CreateFileDownloadHistory> createFileDownloadHistoryProvider;

  public final Provider<FileRepository> fileRepositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the six providers; none of them is called here, so a failing binding surfaces at
   * get, not at construction.
   */
  public RemotePictureViewModel_Factory(Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider,
      Provider<CreateFileDownloadHistory> createFileDownloadHistoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.actFileCheckUseCaseProvider = actFileCheckUseCaseProvider;
    this.createFileDownloadHistoryProvider = createFileDownloadHistoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves all six providers in field order and builds a new view model; an exception
   * from any provider stops construction before the constructor runs.
   */
  @Override
  public RemotePictureViewModel get() {
    return newInstance(actFileCheckUseCaseProvider.get(), createFileDownloadHistoryProvider.get(), fileRepositoryProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry used to wire the factory; it does the same as calling the constructor with the
   * same six providers.
   */
  public static RemotePictureViewModel_Factory create(
      Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider,
      Provider<CreateFileDownloadHistory> createFileDownloadHistoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RemotePictureViewModel_Factory(actFileCheckUseCaseProvider, createFileDownloadHistoryProvider, fileRepositoryProvider, getFuncDeployListUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values already resolved, bypassing the providers; argument order
   * follows the RemotePictureViewModel constructor.
   */
  public static RemotePictureViewModel newInstance(ActFileCheckUseCase actFileCheckUseCase,
      CreateFileDownloadHistory createFileDownloadHistory, FileRepository fileRepository,
      GetFuncDeployListUseCase getFuncDeployListUseCase, Context context,
      SavedStateHandle savedStateHandle) {
    return new RemotePictureViewModel(actFileCheckUseCase, createFileDownloadHistory, fileRepository, getFuncDeployListUseCase, context, savedStateHandle);
  }
}
