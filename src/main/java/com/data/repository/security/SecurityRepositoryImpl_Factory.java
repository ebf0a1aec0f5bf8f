/*
 * Creates SecurityRepositoryImpl instances from one SecurityDataSource provider; the metadata
 * records no scope and no qualifier.
 */
package com.data.repository.security;

import com.data.remote.datasource.security.SecurityDataSource;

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
public final class SecurityRepositoryImpl_Factory implements Factory<SecurityRepositoryImpl> {
  public final Provider<SecurityDataSource> securityDataSourceProvider;

  public SecurityRepositoryImpl_Factory(Provider<SecurityDataSource> securityDataSourceProvider) {
    this.securityDataSourceProvider = securityDataSourceProvider;
  }

  @Override
  public SecurityRepositoryImpl get() {
    // Each call resolves the provider and builds a separate repository, so two calls yield two
    // distinct objects even if they share one data source.
    return newInstance(securityDataSourceProvider.get());
  }

  public static SecurityRepositoryImpl_Factory create(
      Provider<SecurityDataSource> securityDataSourceProvider) {
    return new SecurityRepositoryImpl_Factory(securityDataSourceProvider);
  }

  // Static entry point that skips the provider and constructs the repository from a data source
  // already in hand.
  public static SecurityRepositoryImpl newInstance(SecurityDataSource securityDataSource) {
    return new SecurityRepositoryImpl(securityDataSource);
  }
}
