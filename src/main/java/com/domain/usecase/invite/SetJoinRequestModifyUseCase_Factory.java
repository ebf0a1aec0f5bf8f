/*
 * Creates SetJoinRequestModifyUseCase objects from an AdminRepository and a CoroutineDispatcher
 * held behind providers. get reads both providers and forwards them to newInstance, and create
 * wraps the constructor so callers can obtain the factory statically.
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
public final class SetJoinRequestModifyUseCase_Factory implements Factory<SetJoinRequestModifyUseCase> {
  public final Provider<AdminRepository> adminRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor does not check its providers for null, so a null provider fails only when get
   * runs.
   */
  public SetJoinRequestModifyUseCase_Factory(
      Provider<AdminRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.adminRepositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SetJoinRequestModifyUseCase get() {
    // The repository is resolved before the dispatcher on each call, and nothing is cached here.
    return newInstance(adminRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SetJoinRequestModifyUseCase_Factory create(
      Provider<AdminRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetJoinRequestModifyUseCase_Factory(repositoryProvider, ioDispatcherProvider);
  }

  public static SetJoinRequestModifyUseCase newInstance(AdminRepository repository,
      CoroutineDispatcher ioDispatcher) {
    return new SetJoinRequestModifyUseCase(repository, ioDispatcher);
  }
}
