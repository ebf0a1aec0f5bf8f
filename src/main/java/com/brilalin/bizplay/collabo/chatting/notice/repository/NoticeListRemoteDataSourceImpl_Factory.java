/*
 * Builds NoticeListRemoteDataSourceImpl for Dagger from a FlowApiService and an application
 * Context. Each get call draws fresh values from both providers and hands them to newInstance, so
 * any reuse of instances depends on how the providers are scoped.
 */
package com.brilalin.bizplay.collabo.chatting.notice.repository;

import android.content.Context;

import core.data.retrofit.service.FlowApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the Context dependency as the application-qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NoticeListRemoteDataSourceImpl_Factory implements Factory<NoticeListRemoteDataSourceImpl> {
  public final Provider<FlowApiService> flowApiServiceProvider;

  public final Provider<Context> contextProvider;

  public NoticeListRemoteDataSourceImpl_Factory(Provider<FlowApiService> flowApiServiceProvider,
      Provider<Context> contextProvider) {
    this.flowApiServiceProvider = flowApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoticeListRemoteDataSourceImpl get() {
    // Creates a new data source on every call, because the factory itself caches nothing.
    return newInstance(flowApiServiceProvider.get(), contextProvider.get());
  }

  public static NoticeListRemoteDataSourceImpl_Factory create(
      Provider<FlowApiService> flowApiServiceProvider, Provider<Context> contextProvider) {
    return new NoticeListRemoteDataSourceImpl_Factory(flowApiServiceProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the object without going through
   * providers.
   */
  public static NoticeListRemoteDataSourceImpl newInstance(FlowApiService flowApiService,
      Context context) {
    return new NoticeListRemoteDataSourceImpl(flowApiService, context);
  }
}
