/*
 * Produces LinkListDataSourceImpl objects. The create method captures providers for an application
 * Context, a FlowService and an I/O CoroutineDispatcher. Each get() resolves them in that order
 * and passes them to newInstance. Unlike the ecommerce factory, the Context comes first here,
 * matching this constructor's parameter order.
 */
package com.data.remote.datasource.link;

import android.content.Context;

import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifiers apply to the injected values: the application-context qualifier to the Context
 * and core.domain.di.Dispatcher to the dispatcher. Bindings under exactly these qualifiers are
 * therefore needed to satisfy this factory.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "core.domain.di.Dispatcher"
})
@DaggerGenerated
public final class LinkListDataSourceImpl_Factory implements Factory<LinkListDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<FlowService> flowServiceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LinkListDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<FlowService> flowServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.flowServiceProvider = flowServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LinkListDataSourceImpl get() {
    return newInstance(contextProvider.get(), flowServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static LinkListDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<FlowService> flowServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LinkListDataSourceImpl_Factory(contextProvider, flowServiceProvider, ioDispatcherProvider);
  }

  public static LinkListDataSourceImpl newInstance(Context context, FlowService flowService,
      CoroutineDispatcher ioDispatcher) {
    return new LinkListDataSourceImpl(context, flowService, ioDispatcher);
  }
}
