/*
 * Builds ChattingDataSourceImpl for Dagger from a Context, a FlowApiService, a FlowService, a
 * ChattingDao and a CoroutineDispatcher. The factory holds only providers, and each get call
 * resolves all of them in constructor order before calling newInstance. No instance is cached
 * here, so every get yields a new data source unless the providers or the component apply a scope.
 */
package com.brilalin.bizplay.collabo.chatting.repository.remote;

import android.content.Context;

import com.brilalin.bizplay.collabo.chatting.room.ChattingDao;
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

import core.data.retrofit.service.FlowApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists the qualifier annotations the constructor parameters use; the supplied providers must be
 * the bindings registered under those qualifiers rather than plain ones.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "core.domain.di.Dispatcher"
})
@DaggerGenerated
public final class ChattingDataSourceImpl_Factory implements Factory<ChattingDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<FlowApiService> serviceProvider;

  public final Provider<FlowService> flowServiceProvider;

  public final Provider<ChattingDao> daoProvider;

  // Supplies the dispatcher passed to the data source's constructor as ioDispatcher.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChattingDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<FlowApiService> serviceProvider, Provider<FlowService> flowServiceProvider,
      Provider<ChattingDao> daoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.flowServiceProvider = flowServiceProvider;
    this.daoProvider = daoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChattingDataSourceImpl get() {
    // The argument order must match the ChattingDataSourceImpl constructor, because every
    // parameter is a distinct type resolved positionally here.
    return newInstance(contextProvider.get(), serviceProvider.get(), flowServiceProvider.get(), daoProvider.get(), ioDispatcherProvider.get());
  }

  public static ChattingDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<FlowApiService> serviceProvider, Provider<FlowService> flowServiceProvider,
      Provider<ChattingDao> daoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChattingDataSourceImpl_Factory(contextProvider, serviceProvider, flowServiceProvider, daoProvider, ioDispatcherProvider);
  }

  // Direct construction path for callers that already hold every dependency, bypassing the
  // providers.
  public static ChattingDataSourceImpl newInstance(Context context, FlowApiService service,
      FlowService flowService, ChattingDao dao, CoroutineDispatcher ioDispatcher) {
    return new ChattingDataSourceImpl(context, service, flowService, dao, ioDispatcher);
  }
}
