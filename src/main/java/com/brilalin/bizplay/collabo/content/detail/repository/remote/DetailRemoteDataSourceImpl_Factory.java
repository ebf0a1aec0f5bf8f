/*
 * Builds DetailRemoteDataSourceImpl instances for injection from three providers: the
 * FlowApiService, the FlowService and a Context, which the qualifier metadata marks as the
 * application context. get pulls one value from each provider on every call and passes them to
 * newInstance, so provider scoping decides whether instances share dependencies.
 */
package com.brilalin.bizplay.collabo.content.detail.repository.remote;

import android.content.Context;

import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

import core.data.retrofit.service.FlowApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
public final class DetailRemoteDataSourceImpl_Factory implements Factory<DetailRemoteDataSourceImpl> {
  public final Provider<FlowApiService> serviceProvider;

  public final Provider<FlowService> coroutineServiceProvider;

  public final Provider<Context> contextProvider;

  public DetailRemoteDataSourceImpl_Factory(Provider<FlowApiService> serviceProvider,
      Provider<FlowService> coroutineServiceProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.coroutineServiceProvider = coroutineServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailRemoteDataSourceImpl get() {
    // Arguments are read in constructor order: service, coroutine service, then context.
    return newInstance(serviceProvider.get(), coroutineServiceProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static DetailRemoteDataSourceImpl_Factory create(Provider<FlowApiService> serviceProvider,
      Provider<FlowService> coroutineServiceProvider, Provider<Context> contextProvider) {
    return new DetailRemoteDataSourceImpl_Factory(serviceProvider, coroutineServiceProvider, contextProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three dependencies.
   */
  public static DetailRemoteDataSourceImpl newInstance(FlowApiService service,
      FlowService coroutineService, Context context) {
    return new DetailRemoteDataSourceImpl(service, coroutineService, context);
  }
}
