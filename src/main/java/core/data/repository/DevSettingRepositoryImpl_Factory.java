/*
 * Creates DevSettingRepositoryImpl instances: each get() reads one DevSettingDataSource from the
 * stored provider and passes it to newInstance(), which calls the repository constructor. No
 * instance is kept, so repeated get() calls return different repositories. Whether the data source
 * is shared is decided by its own provider.
 */
package core.data.repository;

import core.datastore.datasource.DevSettingDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevSettingRepositoryImpl_Factory implements Factory<DevSettingRepositoryImpl> {
  public final Provider<DevSettingDataSource> devSettingDataSourceProvider;

  public DevSettingRepositoryImpl_Factory(
      Provider<DevSettingDataSource> devSettingDataSourceProvider) {
    this.devSettingDataSourceProvider = devSettingDataSourceProvider;
  }

  @Override
  public DevSettingRepositoryImpl get() {
    return newInstance(devSettingDataSourceProvider.get());
  }

  // Does the same as the public constructor: the provider is stored, not called.
  public static DevSettingRepositoryImpl_Factory create(
      Provider<DevSettingDataSource> devSettingDataSourceProvider) {
    return new DevSettingRepositoryImpl_Factory(devSettingDataSourceProvider);
  }

  public static DevSettingRepositoryImpl newInstance(
      DevSettingDataSource devSettingDataSource) {
    return new DevSettingRepositoryImpl(devSettingDataSource);
  }
}
