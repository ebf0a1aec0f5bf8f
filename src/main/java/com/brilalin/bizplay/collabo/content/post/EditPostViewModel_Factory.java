/*
 * Builds EditPostViewModel instances from six providers: a project status repository, the purchase
 * use case, the get and set function deploy list use cases, a context and a SavedStateHandle. get
 * reads one value from each provider and hands them to newInstance, which calls the constructor in
 * that order; create only wraps the providers. No scope is recorded, so each get call gives a new
 * view model.
 */
package com.brilalin.bizplay.collabo.content.post;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.user.GetBuyR001UseCase;
import com.brilalin.bizplay.collabo.content.post.projectStatus.ProjectStatusRepository;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.SetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ApplicationContext is the only qualifier recorded, and the Context dependency is the only one it
 * fits, so contextProvider should supply the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EditPostViewModel_Factory implements Factory<EditPostViewModel> {
  public final Provider<ProjectStatusRepository> projectStatusRepositoryProvider;

  public final Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Unlike EditPost3ViewModel_Factory, this factory takes the SavedStateHandle last. The
   * constructor, get and newInstance must all keep this same order.
   */
  public EditPostViewModel_Factory(Provider<ProjectStatusRepository> projectStatusRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.projectStatusRepositoryProvider = projectStatusRepositoryProvider;
    this.getBuyR001UseCaseProvider = getBuyR001UsecaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.setFuncDeployListUseCaseProvider = setFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditPostViewModel get() {
    // Every call resolves all six providers again. Two view models built here share an object only
    // if a provider itself returns the same one.
    return newInstance(projectStatusRepositoryProvider.get(), getBuyR001UseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), setFuncDeployListUseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static EditPostViewModel_Factory create(
      Provider<ProjectStatusRepository> projectStatusRepositoryProvider,
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditPostViewModel_Factory(projectStatusRepositoryProvider, getBuyR001UsecaseProvider, getFuncDeployListUseCaseProvider, setFuncDeployListUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Direct constructor path with no providers involved; the argument order mirrors the
   * EditPostViewModel constructor.
   */
  public static EditPostViewModel newInstance(ProjectStatusRepository projectStatusRepository,
      GetBuyR001UseCase getBuyR001Usecase, GetFuncDeployListUseCase getFuncDeployListUseCase,
      SetFuncDeployListUseCase setFuncDeployListUseCase, Context context,
      SavedStateHandle savedStateHandle) {
    return new EditPostViewModel(projectStatusRepository, getBuyR001Usecase, getFuncDeployListUseCase, setFuncDeployListUseCase, context, savedStateHandle);
  }
}
