/*
 * Supplies FilePolicyRepositoryImpl to Dagger from a single file-policy data source provider. The
 * provider is left unresolved until get(), which passes its value straight to newInstance. No
 * repository is retained between calls.
 */
package com.data.repository.file;

import com.data.remote.datasource.file.FilePolicyDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilePolicyRepositoryImpl_Factory implements Factory<FilePolicyRepositoryImpl> {
  public final Provider<FilePolicyDataSource> dataSourceProvider;

  public FilePolicyRepositoryImpl_Factory(
      Provider<FilePolicyDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FilePolicyRepositoryImpl get() {
    // Each call asks the provider again, so whether repositories share one data source depends
    // only on how that provider is bound.
    return newInstance(dataSourceProvider.get());
  }

  public static FilePolicyRepositoryImpl_Factory create(
      Provider<FilePolicyDataSource> dataSourceProvider) {
    return new FilePolicyRepositoryImpl_Factory(dataSourceProvider);
  }

  public static FilePolicyRepositoryImpl newInstance(FilePolicyDataSource dataSource) {
    return new FilePolicyRepositoryImpl(dataSource);
  }
}
