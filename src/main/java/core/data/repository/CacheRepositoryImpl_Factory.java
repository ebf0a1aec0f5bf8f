/*
 * Supplies CacheRepositoryImpl instances. On each get() it pulls a CacheDataSource from its single
 * provider and hands it to newInstance(), which calls the repository constructor. create() and the
 * public constructor both just store the provider, which is not called until get() runs.
 */
package core.data.repository;

import core.datastore.datasource.CacheDataSource;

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
public final class CacheRepositoryImpl_Factory implements Factory<CacheRepositoryImpl> {
  public final Provider<CacheDataSource> cacheDataSourceProvider;

  public CacheRepositoryImpl_Factory(Provider<CacheDataSource> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public CacheRepositoryImpl get() {
    // The provider is resolved here, not in the constructor, so the data source is obtained only
    // at the moment a repository is requested.
    return newInstance(cacheDataSourceProvider.get());
  }

  public static CacheRepositoryImpl_Factory create(
      Provider<CacheDataSource> cacheDataSourceProvider) {
    return new CacheRepositoryImpl_Factory(cacheDataSourceProvider);
  }

  public static CacheRepositoryImpl newInstance(CacheDataSource cacheDataSource) {
    return new CacheRepositoryImpl(cacheDataSource);
  }
}
