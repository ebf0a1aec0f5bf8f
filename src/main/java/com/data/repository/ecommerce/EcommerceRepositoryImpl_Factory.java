/*
 * Supplies EcommerceRepositoryImpl to Dagger from one remote datasource provider, resolving it
 * only when get() runs. The scope and qualifier metadata are empty, so nothing is cached and no
 * qualifier applies.
 */
package com.data.repository.ecommerce;

import com.data.remote.datasource.ecommerce.RemoteEcommerceDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EcommerceRepositoryImpl_Factory implements Factory<EcommerceRepositoryImpl> {
  public final Provider<RemoteEcommerceDatasource> datasourceProvider;

  public EcommerceRepositoryImpl_Factory(Provider<RemoteEcommerceDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public EcommerceRepositoryImpl get() {
    return newInstance(datasourceProvider.get());
  }

  public static EcommerceRepositoryImpl_Factory create(
      Provider<RemoteEcommerceDatasource> datasourceProvider) {
    return new EcommerceRepositoryImpl_Factory(datasourceProvider);
  }

  public static EcommerceRepositoryImpl newInstance(RemoteEcommerceDatasource datasource) {
    // The one place that calls the constructor, shared by get() and by any caller that already
    // holds a datasource.
    return new EcommerceRepositoryImpl(datasource);
  }
}
