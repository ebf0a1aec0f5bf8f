/*
 * Supplies DocumentCentralRepositoryImpl to Dagger from a datasource provider and an
 * application-context provider, resolving both only inside get(). The factory keeps no instance,
 * so each get() builds a new repository.
 */
package com.data.repository.documentcentral;

import android.content.Context;

import com.data.remote.datasource.documentcentral.DocumentCentralDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DocumentCentralRepositoryImpl_Factory implements Factory<DocumentCentralRepositoryImpl> {
  public final Provider<DocumentCentralDatasource> datasourceProvider;

  /**
   * Tied to the Hilt ApplicationContext qualifier noted on the class, so the repository receives
   * the application-level Context.
   */
  public final Provider<Context> contextProvider;

  public DocumentCentralRepositoryImpl_Factory(
      Provider<DocumentCentralDatasource> datasourceProvider, Provider<Context> contextProvider) {
    this.datasourceProvider = datasourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentCentralRepositoryImpl get() {
    // The datasource is resolved before the context, and newInstance takes them in that same order
    // to match the constructor.
    return newInstance(datasourceProvider.get(), contextProvider.get());
  }

  public static DocumentCentralRepositoryImpl_Factory create(
      Provider<DocumentCentralDatasource> datasourceProvider, Provider<Context> contextProvider) {
    return new DocumentCentralRepositoryImpl_Factory(datasourceProvider, contextProvider);
  }

  public static DocumentCentralRepositoryImpl newInstance(DocumentCentralDatasource datasource,
      Context context) {
    return new DocumentCentralRepositoryImpl(datasource, context);
  }
}
