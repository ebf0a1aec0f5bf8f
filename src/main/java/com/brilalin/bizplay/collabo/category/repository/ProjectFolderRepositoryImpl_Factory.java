/*
 * Dagger factory that builds ProjectFolderRepositoryImpl from a remote data source and an
 * application-qualified Context. The two providers are stored at construction. Each get() resolves
 * both providers and passes the results to newInstance, which calls the constructor. The static
 * create and newInstance methods let generated components build the factory or the repository
 * directly.
 */
package com.brilalin.bizplay.collabo.category.repository;

import android.content.Context;

import com.brilalin.bizplay.collabo.category.repository.remote.ProjectFolderRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectFolderRepositoryImpl_Factory implements Factory<ProjectFolderRepositoryImpl> {
  public final Provider<ProjectFolderRemoteDataSource> remoteDataSourceProvider;

  public final Provider<Context> contextProvider;

  public ProjectFolderRepositoryImpl_Factory(
      Provider<ProjectFolderRemoteDataSource> remoteDataSourceProvider,
      Provider<Context> contextProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProjectFolderRepositoryImpl get() {
    // Providers are resolved on every call, so each get() constructs a new repository rather than
    // reusing an earlier one.
    return newInstance(remoteDataSourceProvider.get(), contextProvider.get());
  }

  public static ProjectFolderRepositoryImpl_Factory create(
      Provider<ProjectFolderRemoteDataSource> remoteDataSourceProvider,
      Provider<Context> contextProvider) {
    return new ProjectFolderRepositoryImpl_Factory(remoteDataSourceProvider, contextProvider);
  }

  // Skips the providers entirely. Callers that already hold both dependencies can construct the
  // repository here.
  public static ProjectFolderRepositoryImpl newInstance(
      ProjectFolderRemoteDataSource remoteDataSource, Context context) {
    return new ProjectFolderRepositoryImpl(remoteDataSource, context);
  }
}
