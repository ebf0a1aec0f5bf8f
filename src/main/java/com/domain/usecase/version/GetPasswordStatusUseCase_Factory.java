/*
 * Builds GetPasswordStatusUseCase objects from a PasswordStatusRepository provider and a
 * CoroutineDispatcher provider tagged with the Dispatcher qualifier. The providers sit in public
 * final fields set once by the constructor. get reads each one and hands the results to
 * newInstance, which calls the use case constructor with the repository first and the dispatcher
 * second.
 */
package com.domain.usecase.version;

import com.domain.repository.PasswordStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetPasswordStatusUseCase_Factory implements Factory<GetPasswordStatusUseCase> {
  public final Provider<PasswordStatusRepository> passwordStatusRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The dispatcher parameter is saved as dispatcherProvider. A failing provider surfaces only when
   * get asks it for a value.
   */
  public GetPasswordStatusUseCase_Factory(
      Provider<PasswordStatusRepository> passwordStatusRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.passwordStatusRepositoryProvider = passwordStatusRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetPasswordStatusUseCase get() {
    // No caching here: every call resolves both providers and returns a new object.
    return newInstance(passwordStatusRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPasswordStatusUseCase_Factory create(
      Provider<PasswordStatusRepository> passwordStatusRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetPasswordStatusUseCase_Factory(passwordStatusRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetPasswordStatusUseCase newInstance(
      PasswordStatusRepository passwordStatusRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetPasswordStatusUseCase(passwordStatusRepository, mappingUpStreamDispatcher);
  }
}
