/*
 * Dagger factory that builds a VideoRemoteDataSourceImpl from an application Context and a
 * FlowService. create wraps both providers. get fetches one value from each, context first, and
 * passes them to newInstance, which calls the constructor with the same order of arguments.
 */
package com.data.remote.datasource.video;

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
public final class VideoRemoteDataSourceImpl_Factory implements Factory<VideoRemoteDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<FlowService> flowServiceProvider;

  public VideoRemoteDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<FlowService> flowServiceProvider) {
    this.contextProvider = contextProvider;
    this.flowServiceProvider = flowServiceProvider;
  }

  /**
   * No instance is kept between calls. Every get queries both providers again and returns a newly
   * constructed data source, matching the empty scope metadata.
   */
  @Override
  public VideoRemoteDataSourceImpl get() {
    return newInstance(contextProvider.get(), flowServiceProvider.get());
  }

  public static VideoRemoteDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<FlowService> flowServiceProvider) {
    return new VideoRemoteDataSourceImpl_Factory(contextProvider, flowServiceProvider);
  }

  public static VideoRemoteDataSourceImpl newInstance(Context context, FlowService flowService) {
    return new VideoRemoteDataSourceImpl(context, flowService);
  }
}
