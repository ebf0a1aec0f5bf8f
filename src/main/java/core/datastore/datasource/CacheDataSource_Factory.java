/*
 * Dagger factory that creates CacheDataSource from the DataStore bound under the CachePreference
 * qualifier, with Singleton recorded as its scope.
 */
package core.datastore.datasource;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("core.datastore.di.CachePreference")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CacheDataSource_Factory implements Factory<CacheDataSource> {
  public final Provider<DataStore<Preferences>> storeProvider;

  public CacheDataSource_Factory(Provider<DataStore<Preferences>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * The provider is resolved on every call and a new CacheDataSource is returned each time. The
   * factory keeps no instance, so any reuse must come from whatever wraps it.
   */
  @Override
  public CacheDataSource get() {
    return newInstance(storeProvider.get());
  }

  public static CacheDataSource_Factory create(Provider<DataStore<Preferences>> storeProvider) {
    return new CacheDataSource_Factory(storeProvider);
  }

  /**
   * Lets callers that already hold the store build the data source without a provider.
   */
  public static CacheDataSource newInstance(DataStore<Preferences> store) {
    return new CacheDataSource(store);
  }
}
