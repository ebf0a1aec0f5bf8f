/*
 * Dagger factory for WriteTaskViewModel that keeps seven providers. get() pulls one value from
 * each provider and passes them to newInstance, which invokes the view model constructor. The
 * providers are stored untouched until get(), so creating the factory resolves nothing.
 * newInstance can also be used directly with objects already in hand. The order of values in get()
 * follows newInstance's parameter list, which in turn follows the view model constructor.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.user.GetBuyR001UseCase;
import com.brilalin.bizplay.collabo.content.template.repository.CommtRepository;
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository;
import com.brilalin.bizplay.collabo.task.repository.TaskRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named, so get() builds a fresh view model on every call. The listed qualifier
 * applies to the Context dependency held by contextProvider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WriteTaskViewModel_Factory implements Factory<WriteTaskViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<TaskRepository> taskRepositoryProvider;

  public final Provider<CommtRepository> commtRepositoryProvider;

  public final Provider<FileUploadRepository> fileUploadRepositoryProvider;

  public final Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only assigns the fields. A null provider is accepted here and fails with a
   * NullPointerException only once get() dereferences it.
   */
  public WriteTaskViewModel_Factory(Provider<Context> contextProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CommtRepository> commtRepositoryProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.commtRepositoryProvider = commtRepositoryProvider;
    this.fileUploadRepositoryProvider = fileUploadRepositoryProvider;
    this.getBuyR001UsecaseProvider = getBuyR001UsecaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves all seven providers in constructor order, from context through
   * savedStateHandle, and returns a new WriteTaskViewModel.
   */
  @Override
  public WriteTaskViewModel get() {
    return newInstance(contextProvider.get(), taskRepositoryProvider.get(), commtRepositoryProvider.get(), fileUploadRepositoryProvider.get(), getBuyR001UsecaseProvider.get(), getFuncDeployListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and no provider is resolved here.
   */
  public static WriteTaskViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<CommtRepository> commtRepositoryProvider,
      Provider<FileUploadRepository> fileUploadRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WriteTaskViewModel_Factory(contextProvider, taskRepositoryProvider, commtRepositoryProvider, fileUploadRepositoryProvider, getBuyR001UsecaseProvider, getFuncDeployListUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path used by get(). Any change to WriteTaskViewModel's constructor must be
   * mirrored here and in get().
   */
  public static WriteTaskViewModel newInstance(Context context,
      TaskRepository taskRepository, CommtRepository commtRepository,
      FileUploadRepository fileUploadRepository, GetBuyR001UseCase getBuyR001Usecase,
      GetFuncDeployListUseCase getFuncDeployListUseCase, SavedStateHandle savedStateHandle) {
    return new WriteTaskViewModel(context, taskRepository, commtRepository, fileUploadRepository, getBuyR001Usecase, getFuncDeployListUseCase, savedStateHandle);
  }
}
