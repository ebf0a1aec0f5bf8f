/*
 * Assembles RemoteNoteDataSourceImpl from two separate API types, a FlowService and a
 * FlowApiService from core.data.retrofit.service, plus an application Context. The create method
 * stores the three providers. Each get() resolves them in constructor order and hands them to
 * newInstance, and the factory itself caches nothing between calls.
 */
package com.data.remote.datasource.note;

import android.content.Context;

import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

import core.data.retrofit.service.FlowApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RemoteNoteDataSourceImpl_Factory implements Factory<RemoteNoteDataSourceImpl> {
  public final Provider<FlowService> flowServiceProvider;

  /**
   * This provider is held apart from flowServiceProvider because the two service types differ. The
   * qualifier list names only the application context, so neither service carries a qualifier.
   */
  public final Provider<FlowApiService> flowApiServiceProvider;

  public final Provider<Context> contextProvider;

  public RemoteNoteDataSourceImpl_Factory(Provider<FlowService> flowServiceProvider,
      Provider<FlowApiService> flowApiServiceProvider, Provider<Context> contextProvider) {
    this.flowServiceProvider = flowServiceProvider;
    this.flowApiServiceProvider = flowApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteNoteDataSourceImpl get() {
    // Each call produces a separate note data source, even though the providers may hand back
    // shared services.
    return newInstance(flowServiceProvider.get(), flowApiServiceProvider.get(), contextProvider.get());
  }

  public static RemoteNoteDataSourceImpl_Factory create(Provider<FlowService> flowServiceProvider,
      Provider<FlowApiService> flowApiServiceProvider, Provider<Context> contextProvider) {
    return new RemoteNoteDataSourceImpl_Factory(flowServiceProvider, flowApiServiceProvider, contextProvider);
  }

  public static RemoteNoteDataSourceImpl newInstance(FlowService flowService,
      FlowApiService flowApiService, Context context) {
    return new RemoteNoteDataSourceImpl(flowService, flowApiService, context);
  }
}
