/*
 * Creates ChattingRemoteDataSourceImpl objects from the application Context and a FlowService.
 * create() wraps the providers. get() resolves Context then FlowService and hands both to
 * newInstance, which just calls the constructor. The empty ScopeMetadata leaves the binding
 * unscoped, so every request produces a new instance.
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
public final class ChattingRemoteDataSourceImpl_Factory implements Factory<ChattingRemoteDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<FlowService> flowServiceProvider;

  public ChattingRemoteDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<FlowService> flowServiceProvider) {
    this.contextProvider = contextProvider;
    this.flowServiceProvider = flowServiceProvider;
  }

  @Override
  public ChattingRemoteDataSourceImpl get() {
    // Both providers are queried on each call. A null provider, accepted unchecked by the
    // constructor, fails here with a NullPointerException.
    return newInstance(contextProvider.get(), flowServiceProvider.get());
  }

  public static ChattingRemoteDataSourceImpl_Factory create(
      Provider<Context> contextProvider, Provider<FlowService> flowServiceProvider) {
    return new ChattingRemoteDataSourceImpl_Factory(contextProvider, flowServiceProvider);
  }

  public static ChattingRemoteDataSourceImpl newInstance(Context context,
      FlowService flowService) {
    return new ChattingRemoteDataSourceImpl(context, flowService);
  }
}
