/*
 * Supplies CUDManageLocation objects by pairing a LocationRepository with a CoroutineDispatcher,
 * each reached through a Provider. get resolves both providers in repository, dispatcher order and
 * passes them to newInstance. create and newInstance are static and need no factory instance.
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
public final class CUDManageLocation_Factory implements Factory<CUDManageLocation> {
  public final Provider<LocationRepository> locationRepositoryProvider;

  public final Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider;

  /**
   * Neither provider is read here; they are only stored for later get calls.
   */
  public CUDManageLocation_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.mappingUpStreamDispatcherProvider = mappingUpStreamDispatcherProvider;
  }

  @Override
  public CUDManageLocation get() {
    // Each call resolves both providers and constructs a new CUDManageLocation, and nothing is
    // kept between calls.
    return newInstance(locationRepositoryProvider.get(), mappingUpStreamDispatcherProvider.get());
  }

  public static CUDManageLocation_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> mappingUpStreamDispatcherProvider) {
    return new CUDManageLocation_Factory(locationRepositoryProvider, mappingUpStreamDispatcherProvider);
  }

  /**
   * Calls the CUDManageLocation constructor with the values exactly as given.
   */
  public static CUDManageLocation newInstance(LocationRepository locationRepository,
      CoroutineDispatcher mappingUpStreamDispatcher) {
    return new CUDManageLocation(locationRepository, mappingUpStreamDispatcher);
  }
}
