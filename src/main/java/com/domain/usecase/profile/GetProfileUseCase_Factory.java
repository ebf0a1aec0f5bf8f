/*
 * Produces GetProfileUseCase objects for Dagger from a ProfileRepository and a CoroutineDispatcher
 * carrying the Dispatcher qualifier. Construction goes create, then get, then newInstance: create
 * keeps the two providers, get resolves them each time, and newInstance passes the repository
 * first and the dispatcher second to the use case constructor. Nothing is cached, so scoping to a
 * view model is left to the surrounding graph.
 */
package com.domain.usecase.profile;

import com.domain.repository.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetProfileUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // Each call asks both providers again, so a provider that hands out new objects gives each use
    // case its own.
    return newInstance(profileRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetProfileUseCase_Factory(profileRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetProfileUseCase newInstance(ProfileRepository profileRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetProfileUseCase(profileRepository, mappingUpStreamDispatcher);
  }
}
