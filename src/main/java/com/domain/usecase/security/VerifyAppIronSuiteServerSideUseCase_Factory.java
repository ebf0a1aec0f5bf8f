/*
 * Builds VerifyAppIronSuiteServerSideUseCase objects for injection from two stored providers, one
 * for a SecurityRepository and one for a CoroutineDispatcher. get() resolves both and hands the
 * values to newInstance, which is the only place the use case constructor is called.
 */
package com.domain.usecase.security;

import com.domain.repository.SecurityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * These annotations only record scope and qualifier details; this class itself caches nothing
 * between calls.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class VerifyAppIronSuiteServerSideUseCase_Factory implements Factory<VerifyAppIronSuiteServerSideUseCase> {
  public final Provider<SecurityRepository> securityRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public VerifyAppIronSuiteServerSideUseCase_Factory(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.coroutineDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public VerifyAppIronSuiteServerSideUseCase get() {
    // Every call asks both providers again, repository first and then dispatcher, and returns a
    // new use case. A null provider only fails here, with a NullPointerException, because the
    // constructor never checks its arguments.
    return newInstance(securityRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static VerifyAppIronSuiteServerSideUseCase_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new VerifyAppIronSuiteServerSideUseCase_Factory(securityRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static VerifyAppIronSuiteServerSideUseCase newInstance(
      SecurityRepository securityRepository, CoroutineDispatcher mappingUpStreamDispatcher) {
    // Takes ready values rather than providers, so a caller that already holds both can skip the
    // provider lookups.
    return new VerifyAppIronSuiteServerSideUseCase(securityRepository, mappingUpStreamDispatcher);
  }
}
