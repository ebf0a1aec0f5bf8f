/*
 * Builds ChangePasswordDataSourceImpl instances for dependency injection from two stored
 * providers: an API service and an application-qualified Context. create() and the constructor
 * only keep the providers without resolving them. get() resolves both and passes the results to
 * newInstance, which is the one place the constructor is called.
 */
package com.brilalin.bizplay.collabo.password.repository.remote;

import android.content.Context;

import core.data.retrofit.service.FlowApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChangePasswordDataSourceImpl_Factory implements Factory<ChangePasswordDataSourceImpl> {
  public final Provider<FlowApiService> serviceProvider;

  public final Provider<Context> contextProvider;

  public ChangePasswordDataSourceImpl_Factory(Provider<FlowApiService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePasswordDataSourceImpl get() {
    // Providers are read here rather than when the factory is built, so each get() call uses
    // whatever the providers supply at that moment.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static ChangePasswordDataSourceImpl_Factory create(
      Provider<FlowApiService> serviceProvider, Provider<Context> contextProvider) {
    return new ChangePasswordDataSourceImpl_Factory(serviceProvider, contextProvider);
  }

  public static ChangePasswordDataSourceImpl newInstance(FlowApiService service, Context context) {
    return new ChangePasswordDataSourceImpl(service, context);
  }
}
