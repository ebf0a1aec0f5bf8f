/*
 * Supplies LinkListRepositoryImpl to Dagger from one link-list data source provider. That provider
 * is resolved lazily in get() and passed to newInstance, which alone calls the constructor.
 */
package com.data.repository.link;

import com.data.remote.datasource.link.LinkListDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkListRepositoryImpl_Factory implements Factory<LinkListRepositoryImpl> {
  public final Provider<LinkListDataSource> remoteDataSourceProvider;

  public LinkListRepositoryImpl_Factory(
      Provider<LinkListDataSource> remoteDataSourceProvider) {
    // Stored unresolved, so constructing the factory does not create the data source; that waits
    // until get() is called.
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public LinkListRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static LinkListRepositoryImpl_Factory create(
      Provider<LinkListDataSource> remoteDataSourceProvider) {
    return new LinkListRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static LinkListRepositoryImpl newInstance(LinkListDataSource remoteDataSource) {
    return new LinkListRepositoryImpl(remoteDataSource);
  }
}
