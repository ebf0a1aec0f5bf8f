/*
 * Supplies ProjectListViewModel instances to the dependency-injection graph from seven providers:
 * an application-qualified Context, a collaboration-list repository, four project-folder use cases
 * for listing, updating, deleting and creating folders, and a public-link use case. The
 * constructor and create() only store the providers. get() resolves all seven at once and forwards
 * them to newInstance, the one place the view model constructor runs. A change to that
 * constructor's parameters must therefore be mirrored in the fields, both factory entry points and
 * newInstance.
 */
package com.brilalin.bizplay.collabo.project;

import android.content.Context;

import com.domain.usecase.project.GetPublicLinkUseCase;
import com.domain.usecase.project.folder.CreateProjectFolderUseCase;
import com.domain.usecase.project.folder.DeleteProjectFolderUseCase;
import com.domain.usecase.project.folder.GetProjectFolderAllListUseCase;
import com.domain.usecase.project.folder.UpdateProjectFolderUseCase;
import com.brilalin.bizplay.collabo.project.repository.CollaboListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProjectListViewModel_Factory implements Factory<ProjectListViewModel> {
  /**
   * Context comes first here, while in the password factories it follows the repository. The field
   * order matches the parameter order of newInstance.
   */
  public final Provider<Context> contextProvider;

  public final Provider<CollaboListRepository> repositoryProvider;

  public final Provider<GetProjectFolderAllListUseCase> getProjectFolderAllListUseCaseProvider;

  public final Provider<UpdateProjectFolderUseCase> updateProjectFolderUseCaseProvider;

  public final Provider<DeleteProjectFolderUseCase> deleteProjectFolderUseCaseProvider;

  public final Provider<CreateProjectFolderUseCase> createProjectFolderUseCaseProvider;

  public final Provider<GetPublicLinkUseCase> getPublicLinkUseCaseProvider;

  public ProjectListViewModel_Factory(Provider<Context> contextProvider,
      Provider<CollaboListRepository> repositoryProvider,
      Provider<GetProjectFolderAllListUseCase> getProjectFolderAllListUseCaseProvider,
      Provider<UpdateProjectFolderUseCase> updateProjectFolderUseCaseProvider,
      Provider<DeleteProjectFolderUseCase> deleteProjectFolderUseCaseProvider,
      Provider<CreateProjectFolderUseCase> createProjectFolderUseCaseProvider,
      Provider<GetPublicLinkUseCase> getPublicLinkUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.getProjectFolderAllListUseCaseProvider = getProjectFolderAllListUseCaseProvider;
    this.updateProjectFolderUseCaseProvider = updateProjectFolderUseCaseProvider;
    this.deleteProjectFolderUseCaseProvider = deleteProjectFolderUseCaseProvider;
    this.createProjectFolderUseCaseProvider = createProjectFolderUseCaseProvider;
    this.getPublicLinkUseCaseProvider = getPublicLinkUseCaseProvider;
  }

  @Override
  public ProjectListViewModel get() {
    // Each provider is resolved only when a view model is requested. The order is context,
    // repository, list, update, delete, create, then public link, and it must match newInstance.
    return newInstance(contextProvider.get(), repositoryProvider.get(), getProjectFolderAllListUseCaseProvider.get(), updateProjectFolderUseCaseProvider.get(), deleteProjectFolderUseCaseProvider.get(), createProjectFolderUseCaseProvider.get(), getPublicLinkUseCaseProvider.get());
  }

  public static ProjectListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CollaboListRepository> repositoryProvider,
      Provider<GetProjectFolderAllListUseCase> getProjectFolderAllListUseCaseProvider,
      Provider<UpdateProjectFolderUseCase> updateProjectFolderUseCaseProvider,
      Provider<DeleteProjectFolderUseCase> deleteProjectFolderUseCaseProvider,
      Provider<CreateProjectFolderUseCase> createProjectFolderUseCaseProvider,
      Provider<GetPublicLinkUseCase> getPublicLinkUseCaseProvider) {
    // create() is a static alternative to the constructor. It takes the same seven providers in
    // the same order and resolves none of them.
    return new ProjectListViewModel_Factory(contextProvider, repositoryProvider, getProjectFolderAllListUseCaseProvider, updateProjectFolderUseCaseProvider, deleteProjectFolderUseCaseProvider, createProjectFolderUseCaseProvider, getPublicLinkUseCaseProvider);
  }

  public static ProjectListViewModel newInstance(Context context, CollaboListRepository repository,
      GetProjectFolderAllListUseCase getProjectFolderAllListUseCase,
      UpdateProjectFolderUseCase updateProjectFolderUseCase,
      DeleteProjectFolderUseCase deleteProjectFolderUseCase,
      CreateProjectFolderUseCase createProjectFolderUseCase,
      GetPublicLinkUseCase getPublicLinkUseCase) {
    // The four folder use cases are distinct types, so passing one in another's slot is caught at
    // compile time rather than silently swapping behaviour.
    return new ProjectListViewModel(context, repository, getProjectFolderAllListUseCase, updateProjectFolderUseCase, deleteProjectFolderUseCase, createProjectFolderUseCase, getPublicLinkUseCase);
  }
}
