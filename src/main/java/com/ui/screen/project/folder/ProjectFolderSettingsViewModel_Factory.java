/*
 * Dagger factory that builds ProjectFolderSettingsViewModel from seven providers: an application
 * context, the saved-state handle and five project folder use cases. The constructor and create
 * only store the providers; each get call asks every provider for a value and passes the values,
 * in a fixed order, to newInstance, which calls the view model constructor. Nothing is cached
 * here, so every get yields a new view model and repeats every provider lookup.
 */
package com.ui.screen.project.folder;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.project.folder.CreateProjectFolderUseCase;
import com.domain.usecase.project.folder.DeleteProjectFolderUseCase;
import com.domain.usecase.project.folder.GetProjectFolderListUseCase;
import com.domain.usecase.project.folder.SelectProjectFolderListUseCase;
import com.domain.usecase.project.folder.UpdateProjectFolderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context dependency as the application context, matching the
 * applicationContext parameter of newInstance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProjectFolderSettingsViewModel_Factory implements Factory<ProjectFolderSettingsViewModel> {
  /**
   * Supplies the application-qualified Context; each of the other provider fields supplies exactly
   * one constructor argument.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetProjectFolderListUseCase> getProjectFolderListUseCaseProvider;

  public final Provider<UpdateProjectFolderUseCase> updateProjectFolderUseCaseProvider;

  public final Provider<DeleteProjectFolderUseCase> deleteProjectFolderUseCaseProvider;

  public final Provider<CreateProjectFolderUseCase> createProjectFolderUseCaseProvider;

  public final Provider<SelectProjectFolderListUseCase> selectProjectFolderListUseCaseProvider;

  public ProjectFolderSettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProjectFolderListUseCase> getProjectFolderListUseCaseProvider,
      Provider<UpdateProjectFolderUseCase> updateProjectFolderUseCaseProvider,
      Provider<DeleteProjectFolderUseCase> deleteProjectFolderUseCaseProvider,
      Provider<CreateProjectFolderUseCase> createProjectFolderUseCaseProvider,
      Provider<SelectProjectFolderListUseCase> selectProjectFolderListUseCaseProvider) {
    // Providers are only stored, not called, so no dependency is resolved until get runs.
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProjectFolderListUseCaseProvider = getProjectFolderListUseCaseProvider;
    this.updateProjectFolderUseCaseProvider = updateProjectFolderUseCaseProvider;
    this.deleteProjectFolderUseCaseProvider = deleteProjectFolderUseCaseProvider;
    this.createProjectFolderUseCaseProvider = createProjectFolderUseCaseProvider;
    this.selectProjectFolderListUseCaseProvider = selectProjectFolderListUseCaseProvider;
  }

  @Override
  public ProjectFolderSettingsViewModel get() {
    // Providers are queried left to right in constructor order (context, saved state, list,
    // update, delete, create, select), and a fresh view model is built on every call.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), getProjectFolderListUseCaseProvider.get(), updateProjectFolderUseCaseProvider.get(), deleteProjectFolderUseCaseProvider.get(), createProjectFolderUseCaseProvider.get(), selectProjectFolderListUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that keeps the same argument order.
   */
  public static ProjectFolderSettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProjectFolderListUseCase> getProjectFolderListUseCaseProvider,
      Provider<UpdateProjectFolderUseCase> updateProjectFolderUseCaseProvider,
      Provider<DeleteProjectFolderUseCase> deleteProjectFolderUseCaseProvider,
      Provider<CreateProjectFolderUseCase> createProjectFolderUseCaseProvider,
      Provider<SelectProjectFolderListUseCase> selectProjectFolderListUseCaseProvider) {
    return new ProjectFolderSettingsViewModel_Factory(contextProvider, savedStateHandleProvider, getProjectFolderListUseCaseProvider, updateProjectFolderUseCaseProvider, deleteProjectFolderUseCaseProvider, createProjectFolderUseCaseProvider, selectProjectFolderListUseCaseProvider);
  }

  /**
   * Builds the view model straight from already-resolved values without touching any provider; get
   * delegates here after resolving them.
   */
  public static ProjectFolderSettingsViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, GetProjectFolderListUseCase getProjectFolderListUseCase,
      UpdateProjectFolderUseCase updateProjectFolderUseCase,
      DeleteProjectFolderUseCase deleteProjectFolderUseCase,
      CreateProjectFolderUseCase createProjectFolderUseCase,
      SelectProjectFolderListUseCase selectProjectFolderListUseCase) {
    return new ProjectFolderSettingsViewModel(applicationContext, savedStateHandle, getProjectFolderListUseCase, updateProjectFolderUseCase, deleteProjectFolderUseCase, createProjectFolderUseCase, selectProjectFolderListUseCase);
  }
}
