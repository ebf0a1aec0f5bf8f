/*
 * Builds DeletePublicLinkUseCase instances for Dagger from a ProjectRepository and a
 * CoroutineDispatcher selected by the Dispatcher qualifier. create and the constructor just keep
 * the two providers; nothing is resolved until get, which fetches both values and hands them to
 * newInstance. The factory keeps no built use case, so each get call returns a new one, and the
 * view model scope named in the metadata is applied by the graph, not here.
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
public final class DeletePublicLinkUseCase_Factory implements Factory<DeletePublicLinkUseCase> {
  public final Provider<ProjectRepository> projectRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeletePublicLinkUseCase_Factory(Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public DeletePublicLinkUseCase get() {
    return newInstance(projectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeletePublicLinkUseCase_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new DeletePublicLinkUseCase_Factory(projectRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Argument order is repository then dispatcher, matching the use case constructor.
   */
  public static DeletePublicLinkUseCase newInstance(ProjectRepository projectRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new DeletePublicLinkUseCase(projectRepository, mappingUpStreamDispatcher);
  }
}
