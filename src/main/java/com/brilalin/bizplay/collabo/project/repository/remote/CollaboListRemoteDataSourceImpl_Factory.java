/*
 * Builds CollaboListRemoteDataSourceImpl objects for Dagger from three providers: a Context, a
 * FlowApiService and a FlowService. Their values go to the constructor in that order. get() reads
 * all three providers on every call and passes them to newInstance, so each call returns a new
 * object. The static create and newInstance methods let a component wire in providers or build an
 * object directly, and this class holds no built object.
 */
package com.brilalin.bizplay.collabo.project.repository.remote;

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
public final class CollaboListRemoteDataSourceImpl_Factory implements Factory<CollaboListRemoteDataSourceImpl> {
  /**
   * The class annotation lists the ApplicationContext qualifier, and this Context is the only
   * dependency of that type, so the qualifier applies here.
   */
  public final Provider<Context> contextProvider;

  public final Provider<FlowApiService> serviceProvider;

  public final Provider<FlowService> coroutineServiceProvider;

  public CollaboListRemoteDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<FlowApiService> serviceProvider, Provider<FlowService> coroutineServiceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.coroutineServiceProvider = coroutineServiceProvider;
  }

  @Override
  public CollaboListRemoteDataSourceImpl get() {
    // Providers are read in constructor-argument order. If one of them throws, no data source is
    // created.
    return newInstance(contextProvider.get(), serviceProvider.get(), coroutineServiceProvider.get());
  }

  public static CollaboListRemoteDataSourceImpl_Factory create(
      Provider<Context> contextProvider, Provider<FlowApiService> serviceProvider,
      Provider<FlowService> coroutineServiceProvider) {
    return new CollaboListRemoteDataSourceImpl_Factory(contextProvider, serviceProvider, coroutineServiceProvider);
  }

  public static CollaboListRemoteDataSourceImpl newInstance(Context context,
      FlowApiService service, FlowService coroutineService) {
    return new CollaboListRemoteDataSourceImpl(context, service, coroutineService);
  }
}
