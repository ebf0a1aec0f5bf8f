/*
 * Dagger factory that builds a SecurityDataSource from an application Context and a FlowService.
 * create stores the two providers, and get pulls one value from each and hands them to
 * newInstance, which calls the constructor with the context first and the service second.
 */
package com.data.remote.datasource.security;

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
public final class SecurityDataSource_Factory implements Factory<SecurityDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<FlowService> serviceProvider;

  public SecurityDataSource_Factory(Provider<Context> contextProvider,
      Provider<FlowService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Nothing is cached here. Each call asks both providers again and constructs a new
   * SecurityDataSource, and the empty scope metadata records no scope.
   */
  @Override
  public SecurityDataSource get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static SecurityDataSource_Factory create(Provider<Context> contextProvider,
      Provider<FlowService> serviceProvider) {
    return new SecurityDataSource_Factory(contextProvider, serviceProvider);
  }

  public static SecurityDataSource newInstance(Context context, FlowService service) {
    return new SecurityDataSource(context, service);
  }
}
