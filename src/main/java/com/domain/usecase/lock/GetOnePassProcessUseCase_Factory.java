/*
 * Builds GetOnePassProcessUseCase objects from a LockScreenRepository and a CoroutineDispatcher.
 * The factory keeps a Provider for each dependency, and each get call resolves them in repository,
 * dispatcher order and forwards them to newInstance. create builds the factory from providers, and
 * newInstance builds the use case from plain values, so code that already has the dependencies can
 * skip the providers.
 */
package com.domain.usecase.lock;

import com.domain.repository.LockScreenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetOnePassProcessUseCase_Factory implements Factory<GetOnePassProcessUseCase> {
  public final Provider<LockScreenRepository> lockScreenRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  /**
   * The providers are only stored here and are first read when get is called.
   */
  public GetOnePassProcessUseCase_Factory(
      Provider<LockScreenRepository> lockScreenRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.lockScreenRepositoryProvider = lockScreenRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetOnePassProcessUseCase get() {
    // Nothing is cached, so repeated calls return separate use case objects.
    return newInstance(lockScreenRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetOnePassProcessUseCase_Factory create(
      Provider<LockScreenRepository> lockScreenRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetOnePassProcessUseCase_Factory(lockScreenRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Passes the repository first and the dispatcher second to the use case constructor.
   */
  public static GetOnePassProcessUseCase newInstance(LockScreenRepository lockScreenRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetOnePassProcessUseCase(lockScreenRepository, mappingUpStreamDispatcher);
  }
}
