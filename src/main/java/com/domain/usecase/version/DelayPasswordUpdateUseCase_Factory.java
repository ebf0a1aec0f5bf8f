/*
 * Supplies DelayPasswordUpdateUseCase objects built from a PasswordStatusRepository and a
 * Dispatcher-qualified CoroutineDispatcher, each obtained through a javax.inject Provider. create
 * and the constructor only keep the two providers. get resolves them and hands the values to
 * newInstance, which calls the use case constructor in repository, dispatcher order.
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
public final class DelayPasswordUpdateUseCase_Factory implements Factory<DelayPasswordUpdateUseCase> {
  public final Provider<PasswordStatusRepository> passwordStatusRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Providers are stored unresolved, so building this factory does not create the repository or
   * the dispatcher.
   */
  public DelayPasswordUpdateUseCase_Factory(
      Provider<PasswordStatusRepository> passwordStatusRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.passwordStatusRepositoryProvider = passwordStatusRepositoryProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public DelayPasswordUpdateUseCase get() {
    // Both providers are asked on every call, so each use case gets whatever they return at that
    // moment, and no use case is reused.
    return newInstance(passwordStatusRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DelayPasswordUpdateUseCase_Factory create(
      Provider<PasswordStatusRepository> passwordStatusRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new DelayPasswordUpdateUseCase_Factory(passwordStatusRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static DelayPasswordUpdateUseCase newInstance(
      PasswordStatusRepository passwordStatusRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    return new DelayPasswordUpdateUseCase(passwordStatusRepository, mappingUpStreamDispatcher);
  }
}
