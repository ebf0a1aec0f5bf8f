/*
 * Builds ProjectFileListViewModel instances for Dagger by keeping one Provider for each
 * constructor dependency and asking each provider for a value when a view model is needed. A
 * caller either gets a reusable factory from create and calls get for each new view model, or
 * calls newInstance directly when it already holds the five dependencies. Both paths pass the
 * values in the constructor's order: context, file repository, the GetBuyR001 use case, then the
 * get and set use cases for the function deploy list.
 */
package com.brilalin.bizplay.collabo.content.file.viewmodel;

import android.content.Context;

import com.domain.repository.FileRepository;
import com.domain.usecase.user.GetBuyR001UseCase;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.SetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProjectFileListViewModel_Factory implements Factory<ProjectFileListViewModel> {
  /**
   * This is the only Context among the five dependencies, so it is the one the ApplicationContext
   * qualifier named on the class refers to.
   */
  public final Provider<Context> contextProvider;

  public final Provider<FileRepository> fileRepositoryProvider;

  public final Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider;

  public ProjectFileListViewModel_Factory(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.getBuyR001UsecaseProvider = getBuyR001UsecaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.setFuncDeployListUseCaseProvider = setFuncDeployListUseCaseProvider;
  }

  /**
   * Every provider is asked again on each call, so whether two view models share a dependency
   * depends on how that provider is scoped, not on this factory.
   */
  @Override
  public ProjectFileListViewModel get() {
    return newInstance(contextProvider.get(), fileRepositoryProvider.get(),
        getBuyR001UsecaseProvider.get(), getFuncDeployListUseCaseProvider.get(),
        setFuncDeployListUseCaseProvider.get());
  }

  public static ProjectFileListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider) {
    return new ProjectFileListViewModel_Factory(contextProvider, fileRepositoryProvider,
        getBuyR001UsecaseProvider, getFuncDeployListUseCaseProvider,
        setFuncDeployListUseCaseProvider);
  }

  /**
   * Calls the constructor directly without any provider, passing each argument straight through
   * with no checks.
   */
  public static ProjectFileListViewModel newInstance(Context context, FileRepository fileRepository,
      GetBuyR001UseCase getBuyR001Usecase, GetFuncDeployListUseCase getFuncDeployListUseCase,
      SetFuncDeployListUseCase setFuncDeployListUseCase) {
    return new ProjectFileListViewModel(context, fileRepository, getBuyR001Usecase,
        getFuncDeployListUseCase, setFuncDeployListUseCase);
  }
}
