/*
 * Dagger factory that builds TemporaryPostRepositoryImpl from a FlowApiService provider and a
 * Context provider. Both are stored at construction and asked for a value only when get() runs.
 */
package com.brilalin.bizplay.collabo.content.post;

import android.content.Context;

import core.data.retrofit.service.FlowApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class TemporaryPostRepositoryImpl_Factory implements Factory<TemporaryPostRepositoryImpl> {
  public final Provider<FlowApiService> serviceProvider;

  public final Provider<Context> contextProvider;

  public TemporaryPostRepositoryImpl_Factory(Provider<FlowApiService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks the service provider first and then the context provider, and builds a new
   * repository through newInstance. If either provider throws, no repository is created.
   */
  @Override
  public TemporaryPostRepositoryImpl get() {
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static TemporaryPostRepositoryImpl_Factory create(
      Provider<FlowApiService> serviceProvider, Provider<Context> contextProvider) {
    return new TemporaryPostRepositoryImpl_Factory(serviceProvider, contextProvider);
  }

  /**
   * Calls the constructor with the service first and the context second, the same order get()
   * uses.
   */
  public static TemporaryPostRepositoryImpl newInstance(FlowApiService service, Context context) {
    return new TemporaryPostRepositoryImpl(service, context);
  }
}
