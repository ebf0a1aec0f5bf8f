/*
 * Dagger factory that builds a ConfigRemoteDataSourceImpl from an application Context, a
 * FlowApiService and a FlowService. The constructor or create stores three providers. Each get
 * call pulls one value from each provider, in that order, and passes them to newInstance, which
 * only calls the constructor. newInstance can also be called directly when the three dependencies
 * are already in hand.
 */
package com.brilalin.bizplay.collabo.config.repository.remote;

import android.content.Context;

import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

import core.data.retrofit.service.FlowApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConfigRemoteDataSourceImpl_Factory implements Factory<ConfigRemoteDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<FlowApiService> flowApiServiceProvider;

  public final Provider<FlowService> flowServiceProvider;

  /**
   * Parameter names differ from field names: serviceProvider fills flowApiServiceProvider and
   * coroutineServiceProvider fills flowServiceProvider.
   */
  public ConfigRemoteDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<FlowApiService> serviceProvider,
      Provider<FlowService> coroutineServiceProvider) {
    this.contextProvider = contextProvider;
    this.flowApiServiceProvider = serviceProvider;
    this.flowServiceProvider = coroutineServiceProvider;
  }

  @Override
  public ConfigRemoteDataSourceImpl get() {
    // Nothing is cached here, so each get builds a new instance.
    return newInstance(contextProvider.get(), flowApiServiceProvider.get(), flowServiceProvider.get());
  }

  public static ConfigRemoteDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<FlowApiService> serviceProvider,
      Provider<FlowService> coroutineServiceProvider) {
    return new ConfigRemoteDataSourceImpl_Factory(contextProvider, serviceProvider, coroutineServiceProvider);
  }

  public static ConfigRemoteDataSourceImpl newInstance(Context context, FlowApiService service,
      FlowService coroutineService) {
    return new ConfigRemoteDataSourceImpl(context, service, coroutineService);
  }
}
