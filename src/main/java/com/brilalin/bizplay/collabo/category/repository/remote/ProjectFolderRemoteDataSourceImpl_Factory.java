/*
 * Dagger factory for ProjectFolderRemoteDataSourceImpl, combining an application-qualified Context
 * with a FlowService. get() resolves both stored providers and hands the values to newInstance,
 * which calls the constructor. The static create method is how a generated component obtains the
 * factory.
 */
package com.brilalin.bizplay.collabo.category.repository.remote;

import android.content.Context;

import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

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
public final class ProjectFolderRemoteDataSourceImpl_Factory implements Factory<ProjectFolderRemoteDataSourceImpl> {
  public final Provider<Context> contextProvider;

  // Supplies the FlowService that the data source receives under the name coroutineService.
  public final Provider<FlowService> coroutineServiceProvider;

  public ProjectFolderRemoteDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<FlowService> coroutineServiceProvider) {
    this.contextProvider = contextProvider;
    this.coroutineServiceProvider = coroutineServiceProvider;
  }

  @Override
  public ProjectFolderRemoteDataSourceImpl get() {
    // Both providers are queried on each call, so every get() builds a separate data source
    // instance.
    return newInstance(contextProvider.get(), coroutineServiceProvider.get());
  }

  public static ProjectFolderRemoteDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<FlowService> coroutineServiceProvider) {
    return new ProjectFolderRemoteDataSourceImpl_Factory(contextProvider, coroutineServiceProvider);
  }

  public static ProjectFolderRemoteDataSourceImpl newInstance(Context context,
      FlowService coroutineService) {
    return new ProjectFolderRemoteDataSourceImpl(context, coroutineService);
  }
}
