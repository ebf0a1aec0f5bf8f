/*
 * Builds UpdatePostRangeDatasource objects for Dagger from a FlowService provider and an
 * application Context provider. create() only stores the two providers. get() resolves each one
 * and passes the values to newInstance, which calls the constructor. The Singleton scope metadata
 * marks the binding as shared, yet this class keeps no instance itself.
 */
package com.data.datasource.post;

import android.content.Context;

import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdatePostRangeDatasource_Factory implements Factory<UpdatePostRangeDatasource> {
  // Queried again on every get() call, so whether FlowService objects are reused depends on this
  // provider.
  public final Provider<FlowService> flowServiceProvider;

  public final Provider<Context> contextProvider;

  public UpdatePostRangeDatasource_Factory(Provider<FlowService> flowServiceProvider,
      Provider<Context> contextProvider) {
    this.flowServiceProvider = flowServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdatePostRangeDatasource get() {
    // Providers are read left to right, FlowService before Context. A null provider passed to the
    // constructor is not checked there and fails here with a NullPointerException.
    return newInstance(flowServiceProvider.get(), contextProvider.get());
  }

  public static UpdatePostRangeDatasource_Factory create(
      Provider<FlowService> flowServiceProvider, Provider<Context> contextProvider) {
    return new UpdatePostRangeDatasource_Factory(flowServiceProvider, contextProvider);
  }

  public static UpdatePostRangeDatasource newInstance(FlowService flowService, Context context) {
    return new UpdatePostRangeDatasource(flowService, context);
  }
}
