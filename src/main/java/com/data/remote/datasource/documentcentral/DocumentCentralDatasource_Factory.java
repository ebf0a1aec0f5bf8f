/*
 * Produces DocumentCentralDatasource objects from the application Context and a FlowService.
 * create() captures the two providers. get() resolves them in constructor order and newInstance
 * forwards them to the constructor. The Singleton scope metadata tells Dagger to share the result,
 * while this factory itself keeps no instance and builds anew on each get().
 */
package com.data.remote.datasource.documentcentral;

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
public final class DocumentCentralDatasource_Factory implements Factory<DocumentCentralDatasource> {
  public final Provider<Context> contextProvider;

  public final Provider<FlowService> flowServiceProvider;

  public DocumentCentralDatasource_Factory(Provider<Context> contextProvider,
      Provider<FlowService> flowServiceProvider) {
    this.contextProvider = contextProvider;
    this.flowServiceProvider = flowServiceProvider;
  }

  @Override
  public DocumentCentralDatasource get() {
    // Providers are read left to right, Context before FlowService. A null provider fails here
    // with a NullPointerException.
    return newInstance(contextProvider.get(), flowServiceProvider.get());
  }

  public static DocumentCentralDatasource_Factory create(Provider<Context> contextProvider,
      Provider<FlowService> flowServiceProvider) {
    return new DocumentCentralDatasource_Factory(contextProvider, flowServiceProvider);
  }

  public static DocumentCentralDatasource newInstance(Context context,
      FlowService flowService) {
    return new DocumentCentralDatasource(context, flowService);
  }
}
