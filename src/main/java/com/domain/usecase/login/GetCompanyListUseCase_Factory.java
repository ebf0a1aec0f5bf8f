/*
 * Supplies GetCompanyListUseCase objects to Dagger. get() asks the LoginRepository provider and
 * then the CoroutineDispatcher provider for a value, and hands both to the use case constructor.
 * No instance is cached here, so each get() builds a new use case.
 */
package com.domain.usecase.login;

import com.domain.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the view-model scope and the core.domain.di.Dispatcher qualifier as metadata for this
 * factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetCompanyListUseCase_Factory implements Factory<GetCompanyListUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetCompanyListUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetCompanyListUseCase get() {
    // Providers are read on every call, and a null provider given to the constructor only surfaces
    // here as a NullPointerException.
    return newInstance(loginRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetCompanyListUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetCompanyListUseCase_Factory(loginRepositoryProvider, ioDispatcherProvider);
  }

  public static GetCompanyListUseCase newInstance(LoginRepository loginRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetCompanyListUseCase(loginRepository, ioDispatcher);
  }
}
