/*
 * Builds GetAccessDeviceListUseCase instances from three providers: a UserRepository, an
 * application Context and a Dispatcher-qualified CoroutineDispatcher. create or the constructor
 * only stores the providers. get resolves each provider at call time and hands the values to
 * newInstance, which calls the use case constructor directly. get keeps no instance between calls,
 * so each call yields a new use case.
 */
package com.domain.usecase.user;

import android.content.Context;

import com.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "core.domain.di.Dispatcher"
})
@DaggerGenerated
public final class GetAccessDeviceListUseCase_Factory implements Factory<GetAccessDeviceListUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The third argument is stored in dispatcherProvider. Providers are only kept here, not queried,
  // so nothing is resolved until get runs.
  public GetAccessDeviceListUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetAccessDeviceListUseCase get() {
    return newInstance(userRepositoryProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static GetAccessDeviceListUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetAccessDeviceListUseCase_Factory(userRepositoryProvider, contextProvider, mappingUpStreamDispatcherProvider);
  }

  // Callers that already hold resolved values can skip the providers. The argument order must
  // match the use case constructor.
  public static GetAccessDeviceListUseCase newInstance(UserRepository userRepository,
      Context context, CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetAccessDeviceListUseCase(userRepository, context, mappingUpStreamDispatcher);
  }
}
