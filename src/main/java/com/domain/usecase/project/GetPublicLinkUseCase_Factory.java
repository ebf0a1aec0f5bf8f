/*
 * Makes GetPublicLinkUseCase objects for Dagger from a ProjectRepository and a CoroutineDispatcher
 * chosen by the Dispatcher qualifier. Dagger holds one factory from create and calls get, which
 * resolves both providers and forwards the values to newInstance; newInstance can also be called
 * directly with ready dependencies. No result is kept, so each get builds a new use case.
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
public final class GetPublicLinkUseCase_Factory implements Factory<GetPublicLinkUseCase> {
  public final Provider<ProjectRepository> projectRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPublicLinkUseCase_Factory(Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetPublicLinkUseCase get() {
    // Both providers are resolved on every call, and any exception they throw propagates out of
    // get.
    return newInstance(projectRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPublicLinkUseCase_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetPublicLinkUseCase_Factory(projectRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetPublicLinkUseCase newInstance(ProjectRepository projectRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetPublicLinkUseCase(projectRepository, mappingUpStreamDispatcher);
  }
}
