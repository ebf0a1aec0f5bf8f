/*
 * Builds ChattingSocketDataSourceImpl objects from the application Context and a FlowService.
 * create() stores both providers. get() resolves them in constructor order and passes them to
 * newInstance, which invokes the constructor. With empty ScopeMetadata the binding is unscoped, so
 * each get() returns a separate instance.
 */
package com.data.remote.datasource.chat;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChattingSocketDataSourceImpl_Factory implements Factory<ChattingSocketDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<FlowService> flowServiceProvider;

  public ChattingSocketDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<FlowService> flowServiceProvider) {
    this.contextProvider = contextProvider;
    this.flowServiceProvider = flowServiceProvider;
  }

  @Override
  public ChattingSocketDataSourceImpl get() {
    // Context is fetched first, then FlowService. Nothing from a previous call is reused.
    return newInstance(contextProvider.get(), flowServiceProvider.get());
  }

  public static ChattingSocketDataSourceImpl_Factory create(
      Provider<Context> contextProvider, Provider<FlowService> flowServiceProvider) {
    return new ChattingSocketDataSourceImpl_Factory(contextProvider, flowServiceProvider);
  }

  public static ChattingSocketDataSourceImpl newInstance(Context context,
      FlowService flowService) {
    return new ChattingSocketDataSourceImpl(context, flowService);
  }
}
