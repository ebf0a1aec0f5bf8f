/*
 * Provides RemoveProjectUseCase to Dagger using a ProjectRepository and a CoroutineDispatcher
 * marked by the Dispatcher qualifier. create builds the factory around the two providers, and get
 * draws one value from each and passes them to newInstance. newInstance then runs the use case
 * constructor with the repository first and the dispatcher second. Nothing is cached, so every get
 * call yields a new use case.
 */
package com.domain.usecase.project;

import com.domain.repository.ProjectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * 프로젝트를 삭제하는 유즈케이스의 팩토리
 *
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class RemoveProjectUseCase_Factory implements Factory<RemoveProjectUseCase> {
  public final Provider<ProjectRepository> projectRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoveProjectUseCase_Factory(Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public RemoveProjectUseCase get() {
    // The repository provider is asked first because Java evaluates call arguments left to right.
    return newInstance(projectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RemoveProjectUseCase_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new RemoveProjectUseCase_Factory(projectRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static RemoveProjectUseCase newInstance(ProjectRepository projectRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new RemoveProjectUseCase(projectRepository, mappingUpStreamDispatcher);
  }
}
