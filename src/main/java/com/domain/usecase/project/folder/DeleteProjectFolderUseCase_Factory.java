/*
 * Produces DeleteProjectFolderUseCase objects from a provider of ProjectFolderRepository and a
 * provider of CoroutineDispatcher. The factory built by create() waits until get() to look up the
 * dependencies, while the static newInstance() skips the providers and takes ready dependencies.
 */
package com.domain.usecase.project.folder;

import com.brilalin.bizplay.collabo.category.repository.ProjectFolderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class DeleteProjectFolderUseCase_Factory implements Factory<DeleteProjectFolderUseCase> {
  public final Provider<ProjectFolderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The second parameter, named mappingUpStreamDispatcherProvider, is stored as
   * dispatcherProvider, and both names refer to the same provider object.
   */
  public DeleteProjectFolderUseCase_Factory(Provider<ProjectFolderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  /**
   * Looks up both providers on every call, repository first, and returns a fresh use case because
   * nothing is stored between calls.
   */
  @Override
  public DeleteProjectFolderUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteProjectFolderUseCase_Factory create(
      Provider<ProjectFolderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new DeleteProjectFolderUseCase_Factory(repositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static DeleteProjectFolderUseCase newInstance(ProjectFolderRepository repository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new DeleteProjectFolderUseCase(repository, mappingUpStreamDispatcher);
  }
}
