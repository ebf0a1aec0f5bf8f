/*
 * Creates GetSubDomainUseCase objects for Dagger from a LoginRepository provider and a
 * CoroutineDispatcher provider held in two public final fields. create() wraps the constructor,
 * and newInstance() builds the use case from ready values; get() calls newInstance() after
 * resolving both providers.
 */
package com.domain.usecase.login;

import com.domain.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetSubDomainUseCase_Factory implements Factory<GetSubDomainUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetSubDomainUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetSubDomainUseCase get() {
    // Each call resolves both providers again and returns a new use case, since nothing is stored
    // between calls.
    return newInstance(loginRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetSubDomainUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetSubDomainUseCase_Factory(loginRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold a repository and a dispatcher skip the providers entirely.
   */
  public static GetSubDomainUseCase newInstance(LoginRepository loginRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetSubDomainUseCase(loginRepository, ioDispatcher);
  }
}
