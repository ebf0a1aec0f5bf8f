/*
 * Produces RemoveAccessDeviceUseCase objects from two providers, a UserRepository and a
 * CoroutineDispatcher tagged with the Dispatcher qualifier. The static create builds the factory,
 * get resolves both providers on every call, and newInstance passes the two values by position to
 * the use case constructor.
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
public final class RemoveAccessDeviceUseCase_Factory implements Factory<RemoveAccessDeviceUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoveAccessDeviceUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public RemoveAccessDeviceUseCase get() {
    // Repository comes first and dispatcher second, matching newInstance. Each call gives a new
    // object, since nothing is held between calls.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RemoveAccessDeviceUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new RemoveAccessDeviceUseCase_Factory(userRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Lets callers with already resolved values bypass the providers entirely.
   */
  public static RemoveAccessDeviceUseCase newInstance(UserRepository userRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new RemoveAccessDeviceUseCase(userRepository, mappingUpStreamDispatcher);
  }
}
