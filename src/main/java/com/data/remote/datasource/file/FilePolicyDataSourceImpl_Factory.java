/*
 * Supplies FilePolicyDataSourceImpl instances. The create method stores a FlowService provider and
 * an application Context provider. On every call, get() asks both providers for a value and passes
 * the two to newInstance, which invokes the two-argument constructor.
 */
package com.data.remote.datasource.file;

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
public final class FilePolicyDataSourceImpl_Factory implements Factory<FilePolicyDataSourceImpl> {
  public final Provider<FlowService> serviceProvider;

  public final Provider<Context> contextProvider;

  public FilePolicyDataSourceImpl_Factory(Provider<FlowService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilePolicyDataSourceImpl get() {
    // No instance is cached here, so two get() calls yield two distinct data sources. Whether
    // those share the same service or Context depends on what the providers return.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static FilePolicyDataSourceImpl_Factory create(Provider<FlowService> serviceProvider,
      Provider<Context> contextProvider) {
    return new FilePolicyDataSourceImpl_Factory(serviceProvider, contextProvider);
  }

  public static FilePolicyDataSourceImpl newInstance(FlowService service, Context context) {
    return new FilePolicyDataSourceImpl(service, context);
  }
}
