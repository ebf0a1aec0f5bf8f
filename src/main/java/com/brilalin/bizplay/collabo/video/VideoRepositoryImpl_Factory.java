/*
 * Dagger factory that builds a VideoRepositoryImpl from a FlowService, a VideoRemoteDataSource and
 * the application Context. create() stores the three providers. get() pulls one value from each
 * provider on every call and hands them to newInstance, which calls the constructor directly. The
 * empty ScopeMetadata marks the binding as unscoped, and nothing here caches, so every get()
 * returns a new repository.
 */
package com.brilalin.bizplay.collabo.video;

import android.content.Context;

import com.data.remote.datasource.video.VideoRemoteDataSource;
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
        "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoRepositoryImpl_Factory implements Factory<VideoRepositoryImpl> {
  public final Provider<FlowService> serviceProvider;

  public final Provider<VideoRemoteDataSource> videoRemoteDataSourceProvider;

  // Provides the Context qualified as ApplicationContext, per the QualifierMetadata on the class.
  public final Provider<Context> contextProvider;

  public VideoRepositoryImpl_Factory(Provider<FlowService> serviceProvider,
      Provider<VideoRemoteDataSource> videoRemoteDataSourceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.videoRemoteDataSourceProvider = videoRemoteDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoRepositoryImpl get() {
    // Provider order must match newInstance's parameter order: service, then data source, then
    // context.
    return newInstance(serviceProvider.get(), videoRemoteDataSourceProvider.get(), contextProvider.get());
  }

  public static VideoRepositoryImpl_Factory create(Provider<FlowService> serviceProvider,
      Provider<VideoRemoteDataSource> videoRemoteDataSourceProvider,
      Provider<Context> contextProvider) {
    return new VideoRepositoryImpl_Factory(serviceProvider, videoRemoteDataSourceProvider, contextProvider);
  }

  // Static so a repository can be built from values the caller already holds, bypassing the
  // providers.
  public static VideoRepositoryImpl newInstance(FlowService service,
      VideoRemoteDataSource videoRemoteDataSource, Context context) {
    return new VideoRepositoryImpl(service, videoRemoteDataSource, context);
  }
}
