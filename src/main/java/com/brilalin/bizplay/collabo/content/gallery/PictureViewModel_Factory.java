/*
 * Supplies PictureViewModel instances to Dagger from six providers: the file repository, the file
 * check use case, the download history creator, the function deploy list use case, a context and a
 * SavedStateHandle. get resolves every provider and delegates to newInstance, which holds this
 * class's one constructor call. Any change to the view model's constructor has to be matched in
 * the fields, create, newInstance and get.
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
public final class PictureViewModel_Factory implements Factory<PictureViewModel> {
  public final Provider<FileRepository> fileRepositoryProvider;

  public final Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider;

  public final Provider<CreateFileDownloadHistory> createFileDownloadHistoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  /**
   * This is the only Context here, so the ApplicationContext qualifier declared on the class
   * applies to it, and view models built here receive the application context.
   */
  public final Provider<Context> contextProvider;

  /**
   * Under Hilt, the handle comes from the view model component, so each view model being created
   * gets its own handle.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PictureViewModel_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider,
      Provider<CreateFileDownloadHistory> createFileDownloadHistoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.actFileCheckUseCaseProvider = actFileCheckUseCaseProvider;
    this.createFileDownloadHistoryProvider = createFileDownloadHistoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call builds a new PictureViewModel, and keeping it across configuration changes is left
   * to the ViewModelStore that requests it.
   */
  @Override
  public PictureViewModel get() {
    return newInstance(fileRepositoryProvider.get(), actFileCheckUseCaseProvider.get(),
        createFileDownloadHistoryProvider.get(), getFuncDeployListUseCaseProvider.get(),
        contextProvider.get(), savedStateHandleProvider.get());
  }

  public static PictureViewModel_Factory create(Provider<FileRepository> fileRepositoryProvider,
      Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider,
      Provider<CreateFileDownloadHistory> createFileDownloadHistoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PictureViewModel_Factory(fileRepositoryProvider, actFileCheckUseCaseProvider,
        createFileDownloadHistoryProvider, getFuncDeployListUseCaseProvider, contextProvider,
        savedStateHandleProvider);
  }

  public static PictureViewModel newInstance(FileRepository fileRepository,
      ActFileCheckUseCase actFileCheckUseCase, CreateFileDownloadHistory createFileDownloadHistory,
      GetFuncDeployListUseCase getFuncDeployListUseCase, Context context,
      SavedStateHandle savedStateHandle) {
    return new PictureViewModel(fileRepository, actFileCheckUseCase, createFileDownloadHistory,
        getFuncDeployListUseCase, context, savedStateHandle);
  }
}
