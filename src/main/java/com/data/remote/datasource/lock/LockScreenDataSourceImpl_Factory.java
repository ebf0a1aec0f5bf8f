/*
 * Builds LockScreenDataSourceImpl instances. The create method wraps a FlowService provider and an
 * application Context provider. Every get() fetches one value from each and builds a fresh data
 * source through newInstance.
 */
package com.data.remote.datasource.lock;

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
public final class LockScreenDataSourceImpl_Factory implements Factory<LockScreenDataSourceImpl> {
  public final Provider<FlowService> serviceProvider;

  public final Provider<Context> contextProvider;

  public LockScreenDataSourceImpl_Factory(Provider<FlowService> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LockScreenDataSourceImpl get() {
    // The service is fetched before the Context, mirroring the constructor's parameter order.
    // Nothing is stored between calls, so each get() returns a new object.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static LockScreenDataSourceImpl_Factory create(Provider<FlowService> serviceProvider,
      Provider<Context> contextProvider) {
    return new LockScreenDataSourceImpl_Factory(serviceProvider, contextProvider);
  }

  public static LockScreenDataSourceImpl newInstance(FlowService service, Context context) {
    return new LockScreenDataSourceImpl(service, context);
  }
}
