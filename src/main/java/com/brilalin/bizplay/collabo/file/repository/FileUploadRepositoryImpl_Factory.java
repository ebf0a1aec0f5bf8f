/*
 * Dagger factory that builds FileUploadRepositoryImpl from six providers: the flow service, the
 * legacy upload service, the file upload service, FuncDeployListManager, SttUploadDataSource and a
 * Context. The constructor and create only store the providers, so nothing is resolved until get()
 * is called. Each get() pulls one value from every provider at that moment and passes them to
 * newInstance in the repository constructor's order, so each call builds a new repository.
 * newInstance can also be called directly with ready-made dependencies, bypassing the providers.
 */
package com.brilalin.bizplay.collabo.file.repository;

import android.content.Context;

import com.talrero.krx.data.datasource.SttUploadDataSource;
import com.brilalin.bizplay.collabo.retrofit.flow.FileUploadService;
import com.brilalin.bizplay.collabo.retrofit.flow.FlowLegacyUploadService;
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Annotation metadata that records, for Dagger's processing, the ApplicationContext qualifier used
 * among this binding's dependencies; ScopeMetadata names no scope.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FileUploadRepositoryImpl_Factory implements Factory<FileUploadRepositoryImpl> {
  /**
   * Providers are held rather than values, so each dependency is fetched lazily and afresh on
   * every get().
   */
  public final Provider<FlowService> serviceProvider;

  public final Provider<FlowLegacyUploadService> flowLegacyUploadServiceProvider;

  public final Provider<FileUploadService> fileUploadServiceProvider;

  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  public final Provider<SttUploadDataSource> sttUploadDataSourceProvider;

  public final Provider<Context> contextProvider;

  /**
   * The parameter order must match create and newInstance; the flowLagacy-named parameter is
   * stored in flowLegacyUploadServiceProvider.
   */
  public FileUploadRepositoryImpl_Factory(Provider<FlowService> serviceProvider,
      Provider<FlowLegacyUploadService> flowLagacyUploadServiceProvider,
      Provider<FileUploadService> fileUploadServiceProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<SttUploadDataSource> sttUploadDataSourceProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.flowLegacyUploadServiceProvider = flowLagacyUploadServiceProvider;
    this.fileUploadServiceProvider = fileUploadServiceProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
    this.sttUploadDataSourceProvider = sttUploadDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUploadRepositoryImpl get() {
    // Resolves the six dependencies left to right in constructor order; a provider that throws
    // stops the build before any repository is created.
    return newInstance(serviceProvider.get(), flowLegacyUploadServiceProvider.get(), fileUploadServiceProvider.get(), funcDeployListManagerProvider.get(), sttUploadDataSourceProvider.get(), contextProvider.get());
  }

  public static FileUploadRepositoryImpl_Factory create(Provider<FlowService> serviceProvider,
      Provider<FlowLegacyUploadService> flowLagacyUploadServiceProvider,
      Provider<FileUploadService> fileUploadServiceProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<SttUploadDataSource> sttUploadDataSourceProvider, Provider<Context> contextProvider) {
    // Same effect as calling the constructor directly; it exists so generated component code can
    // obtain the factory through a static method.
    return new FileUploadRepositoryImpl_Factory(serviceProvider, flowLagacyUploadServiceProvider, fileUploadServiceProvider, funcDeployListManagerProvider, sttUploadDataSourceProvider, contextProvider);
  }

  public static FileUploadRepositoryImpl newInstance(FlowService service,
      FlowLegacyUploadService flowLagacyUploadService, FileUploadService fileUploadService,
      FuncDeployListManager funcDeployListManager, SttUploadDataSource sttUploadDataSource,
      Context context) {
    // All six parameter types differ, so an argument passed in the wrong position fails to compile
    // instead of silently swapping dependencies.
    return new FileUploadRepositoryImpl(service, flowLagacyUploadService, fileUploadService, funcDeployListManager, sttUploadDataSource, context);
  }
}
