/*
 * Builds RemoteEcommerceDataSourceImpl objects for the dependency graph. The static create method
 * wraps three providers in a factory. Each get() then pulls a FlowService, a Context and a
 * CoroutineDispatcher from those providers and passes them to newInstance, which calls the
 * constructor. The factory keeps no built instance, so every get() call constructs a new data
 * source.
 */
package com.data.remote.datasource.ecommerce;

import android.content.Context;

import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The two qualifier names tie the Context to the application context and the dispatcher to the
 * binding under core.domain.di.Dispatcher, so the graph must offer values under those qualifiers.
 * The scope annotation names no scope.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "core.domain.di.Dispatcher"
})
@DaggerGenerated
public final class RemoteEcommerceDataSourceImpl_Factory implements Factory<RemoteEcommerceDataSourceImpl> {
  public final Provider<FlowService> flowServiceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoteEcommerceDataSourceImpl_Factory(Provider<FlowService> flowServiceProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.flowServiceProvider = flowServiceProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoteEcommerceDataSourceImpl get() {
    return newInstance(flowServiceProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static RemoteEcommerceDataSourceImpl_Factory create(
      Provider<FlowService> flowServiceProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoteEcommerceDataSourceImpl_Factory(flowServiceProvider, contextProvider, dispatcherProvider);
  }

  public static RemoteEcommerceDataSourceImpl newInstance(FlowService flowService, Context context,
      CoroutineDispatcher dispatcher) {
    return new RemoteEcommerceDataSourceImpl(flowService, context, dispatcher);
  }
}
