/*
 * Wires CreatePublicLinkUseCase into Dagger by pairing a ProjectRepository with a
 * Dispatcher-qualified CoroutineDispatcher. The graph keeps one factory made by create and calls
 * get on it; get pulls a value from each provider and delegates to newInstance, which alone calls
 * the use case constructor. Every get call builds a separate use case, since this class holds only
 * the two providers and no result.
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
public final class CreatePublicLinkUseCase_Factory implements Factory<CreatePublicLinkUseCase> {
  public final Provider<ProjectRepository> projectRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreatePublicLinkUseCase_Factory(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    // The dispatcher provider is stored as-is and resolved only when get runs, not at
    // construction.
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public CreatePublicLinkUseCase get() {
    return newInstance(projectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static CreatePublicLinkUseCase_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new CreatePublicLinkUseCase_Factory(projectRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static CreatePublicLinkUseCase newInstance(ProjectRepository projectRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new CreatePublicLinkUseCase(projectRepository, mappingUpStreamDispatcher);
  }
}
