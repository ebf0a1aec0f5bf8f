/*
 * Creates GetAvailableLocation objects from a LocationRepository and a CoroutineDispatcher. The
 * factory stores a Provider for each and resolves both whenever get runs, then passes the results
 * to newInstance. The static create method builds the factory, and newInstance builds the use case
 * from plain values.
 */
package com.domain.usecase.location;

import com.domain.repository.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("core.domain.di.Dispatcher")
@DaggerGenerated
public final class GetAvailableLocation_Factory implements Factory<GetAvailableLocation> {
  public final Provider<LocationRepository> locationRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  /**
   * Provider references are stored unchecked, so a null provider raises NullPointerException only
   * when get is later called.
   */
  public GetAvailableLocation_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public GetAvailableLocation get() {
    // Every call resolves fresh values and returns a new use case.
    return newInstance(locationRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static GetAvailableLocation_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new GetAvailableLocation_Factory(locationRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Calls the GetAvailableLocation constructor with the values as given.
   */
  public static GetAvailableLocation newInstance(LocationRepository locationRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new GetAvailableLocation(locationRepository, mappingUpStreamDispatcher);
  }
}
