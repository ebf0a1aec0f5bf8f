/*
 * Supplies GetCurrencyUseCase objects from a UserRepository provider and a Dispatcher-qualified
 * CoroutineDispatcher provider. create or the constructor stores the two providers; get resolves
 * them and passes the values to newInstance, which calls the use case constructor.
 */
package com.domain.usecase.user;

import com.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetCurrencyUseCase_Factory implements Factory<GetCurrencyUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The dispatcher argument lands in dispatcherProvider. Neither provider is queried here, so a
   * dependency that fails does so only later, in get.
   */
  public GetCurrencyUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetCurrencyUseCase get() {
    // No instance is cached: each call resolves both providers anew and returns a fresh use case.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCurrencyUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetCurrencyUseCase_Factory(userRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetCurrencyUseCase newInstance(UserRepository userRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetCurrencyUseCase(userRepository, mappingUpStreamDispatcher);
  }
}
