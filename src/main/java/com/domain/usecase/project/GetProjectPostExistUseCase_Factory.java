/*
 * Supplies GetProjectPostExistUseCase to Dagger, built from a ProjectRepository and a
 * Dispatcher-qualified CoroutineDispatcher. The two providers are captured once through create or
 * the constructor. Later, get asks each for a value, repository first, and passes both to
 * newInstance to run the use case constructor. Since the factory stores providers only, each get
 * call gives a distinct use case.
 */
package com.domain.usecase.project;

import com.domain.repository.ProjectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetProjectPostExistUseCase_Factory implements Factory<GetProjectPostExistUseCase> {
  /**
   * Held as a provider, so the repository is looked up at each get call rather than when the
   * factory is made.
   */
  public final Provider<ProjectRepository> projectRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetProjectPostExistUseCase_Factory(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetProjectPostExistUseCase get() {
    return newInstance(projectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetProjectPostExistUseCase_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetProjectPostExistUseCase_Factory(projectRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetProjectPostExistUseCase newInstance(ProjectRepository projectRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetProjectPostExistUseCase(projectRepository, mappingUpStreamDispatcher);
  }
}
