/*
 * Dagger factory that creates DevSettingDataSource from the DataStore bound under the
 * DevSettingPreference qualifier, with Singleton recorded as its scope.
 */
package core.datastore.datasource;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("core.datastore.di.DevSettingPreference")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class DevSettingDataSource_Factory implements Factory<DevSettingDataSource> {
  public final Provider<DataStore<Preferences>> storeProvider;

  public DevSettingDataSource_Factory(Provider<DataStore<Preferences>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * Each call resolves the provider and returns a new DevSettingDataSource. Nothing is cached
   * here, so singleton reuse depends on the code wrapping this factory.
   */
  @Override
  public DevSettingDataSource get() {
    return newInstance(storeProvider.get());
  }

  public static DevSettingDataSource_Factory create(
      Provider<DataStore<Preferences>> storeProvider) {
    return new DevSettingDataSource_Factory(storeProvider);
  }

  /**
   * Builds the data source directly from a store the caller already has, without going through the
   * provider.
   */
  public static DevSettingDataSource newInstance(DataStore<Preferences> store) {
    return new DevSettingDataSource(store);
  }
}
