/*
 * Supplies CreateProjectFolderUseCase instances by pairing a ProjectFolderRepository with a
 * CoroutineDispatcher, each taken from its own provider. create() wraps the two providers in a
 * factory, get() resolves both, and newInstance() calls the use case constructor directly.
 */
package com.domain.usecase.project.folder;

import com.brilalin.bizplay.collabo.category.repository.ProjectFolderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope and qualifier annotations only record metadata. This class applies neither of them and
 * caches nothing between calls.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class CreateProjectFolderUseCase_Factory implements Factory<CreateProjectFolderUseCase> {
  public final Provider<ProjectFolderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreateProjectFolderUseCase_Factory(Provider<ProjectFolderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  /**
   * The repository is resolved before the dispatcher because Java evaluates arguments left to
   * right, and each call builds a new use case.
   */
  @Override
  public CreateProjectFolderUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CreateProjectFolderUseCase_Factory create(
      Provider<ProjectFolderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new CreateProjectFolderUseCase_Factory(repositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static CreateProjectFolderUseCase newInstance(ProjectFolderRepository repository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new CreateProjectFolderUseCase(repository, mappingUpStreamDispatcher);
  }
}
