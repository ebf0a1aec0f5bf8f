/*
 * Produces SetTeamJoinRequestUseCase objects from an AdminRepository and a CoroutineDispatcher.
 * The factory stores one provider for each, and get resolves both and passes them to newInstance.
 * The static create and newInstance methods give access without a factory instance.
 */
package com.domain.usecase.invite;

import com.domain.repository.AdminRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class SetTeamJoinRequestUseCase_Factory implements Factory<SetTeamJoinRequestUseCase> {
  public final Provider<AdminRepository> adminRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SetTeamJoinRequestUseCase_Factory(Provider<AdminRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.adminRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SetTeamJoinRequestUseCase get() {
    // Every call resolves the providers again and builds a new use case, so callers that need one
    // shared instance must keep it themselves.
    return newInstance(adminRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SetTeamJoinRequestUseCase_Factory create(
      Provider<AdminRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetTeamJoinRequestUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  /**
   * The arguments go to the use case constructor in repository, dispatcher order.
   */
  public static SetTeamJoinRequestUseCase newInstance(AdminRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new SetTeamJoinRequestUseCase(repository, ioDispatcher);
  }
}
