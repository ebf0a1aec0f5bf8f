/*
 * Creates UpdateUserProfileUseCase objects from a UserRepository provider and a
 * CoroutineDispatcher provider carrying the Dispatcher qualifier. The factory only stores the
 * providers; get pulls a value from each and forwards both to newInstance, which invokes the use
 * case constructor with the repository first and the dispatcher second.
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
public final class UpdateUserProfileUseCase_Factory implements Factory<UpdateUserProfileUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The parameter named mappingUpStreamDispatcherProvider is the one kept as dispatcherProvider.
   * Swapping the two arguments would not compile because their generic types differ.
   */
  public UpdateUserProfileUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public UpdateUserProfileUseCase get() {
    // Every call makes a new use case; the factory caches nothing.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateUserProfileUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new UpdateUserProfileUseCase_Factory(userRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static UpdateUserProfileUseCase newInstance(UserRepository userRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new UpdateUserProfileUseCase(userRepository, mappingUpStreamDispatcher);
  }
}
