/*
 * Produces GetActKrxSecretR001UseCase objects from a ConfigRepository provider and a
 * CoroutineDispatcher provider. The constructor stores the two providers once, and every get()
 * reads them and hands the resolved values to newInstance(). newInstance() is the only place the
 * use case constructor is called, so a change to that constructor's parameters must be mirrored
 * there, in get(), and in create().
 */
package com.domain.usecase.enter.krx;

import com.brilalin.bizplay.collabo.config.repository.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Marked view-model scoped and tagged with the Dispatcher qualifier; this class does not enforce
 * the scope and creates a fresh object on each get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetActKrxSecretR001UseCase_Factory implements Factory<GetActKrxSecretR001UseCase> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  public GetActKrxSecretR001UseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetActKrxSecretR001UseCase get() {
    return newInstance(configRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetActKrxSecretR001UseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetActKrxSecretR001UseCase_Factory(configRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  public static GetActKrxSecretR001UseCase newInstance(ConfigRepository configRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetActKrxSecretR001UseCase(configRepository, mappingUpStreamDispatcher);
  }
}
