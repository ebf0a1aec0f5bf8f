/*
 * Supplies GetJoinListUseCase objects by pairing an AdminRepository with a CoroutineDispatcher.
 * get resolves both stored providers and hands them to newInstance, which calls the use case
 * constructor, and create is a static shortcut to the factory constructor.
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
public final class GetJoinListUseCase_Factory implements Factory<GetJoinListUseCase> {
  public final Provider<AdminRepository> adminRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The parameter is named repositoryProvider but is kept in the adminRepositoryProvider field.
   */
  public GetJoinListUseCase_Factory(Provider<AdminRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.adminRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetJoinListUseCase get() {
    // No result is cached here, so every get constructs a new use case.
    return newInstance(adminRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetJoinListUseCase_Factory create(
      Provider<AdminRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetJoinListUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static GetJoinListUseCase newInstance(AdminRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new GetJoinListUseCase(repository, ioDispatcher);
  }
}
