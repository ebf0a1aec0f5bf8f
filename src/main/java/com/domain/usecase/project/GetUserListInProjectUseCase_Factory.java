/*
 * Constructs GetUserListInProjectUseCase for Dagger, combining a ProjectRepository with a
 * Dispatcher-qualified CoroutineDispatcher. The providers passed to create or the constructor are
 * stored unchanged; get resolves the repository and then the dispatcher and gives both to
 * newInstance, which calls the use case constructor. The factory caches nothing, so the view model
 * scope in its metadata is enforced by the graph, and each direct get call creates a new use case.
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
public final class GetUserListInProjectUseCase_Factory implements Factory<GetUserListInProjectUseCase> {
  public final Provider<ProjectRepository> projectRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The second parameter is stored in dispatcherProvider despite its different name.
   */
  public GetUserListInProjectUseCase_Factory(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetUserListInProjectUseCase get() {
    return newInstance(projectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUserListInProjectUseCase_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetUserListInProjectUseCase_Factory(projectRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetUserListInProjectUseCase newInstance(ProjectRepository projectRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetUserListInProjectUseCase(projectRepository, mappingUpStreamDispatcher);
  }
}
