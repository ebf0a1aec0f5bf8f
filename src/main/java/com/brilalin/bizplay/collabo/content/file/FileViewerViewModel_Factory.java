/*
 * Supplies FileViewerViewModel instances for injection from providers of ActFileCheckUseCase,
 * GetFuncDeployListUseCase and a Context, the last marked by qualifier metadata as the application
 * context. create wraps the three providers, and get resolves each one afresh and forwards them
 * through newInstance to the view model constructor.
 */
package com.brilalin.bizplay.collabo.content.file;

import android.content.Context;

import com.domain.usecase.file.ActFileCheckUseCase;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
public final class FileViewerViewModel_Factory implements Factory<FileViewerViewModel> {
  public final Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public FileViewerViewModel_Factory(
      Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.actFileCheckUseCaseProvider = actFileCheckUseCaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileViewerViewModel get() {
    // Each call yields a new view model; providers are queried in constructor order, so a provider
    // that throws stops creation before the constructor runs.
    return newInstance(actFileCheckUseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  public static FileViewerViewModel_Factory create(
      Provider<ActFileCheckUseCase> actFileCheckUseCaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new FileViewerViewModel_Factory(actFileCheckUseCaseProvider, getFuncDeployListUseCaseProvider, contextProvider);
  }

  /**
   * Direct constructor call with no provider lookup, usable when the caller already holds the
   * dependencies.
   */
  public static FileViewerViewModel newInstance(ActFileCheckUseCase actFileCheckUseCase,
      GetFuncDeployListUseCase getFuncDeployListUseCase, Context context) {
    return new FileViewerViewModel(actFileCheckUseCase, getFuncDeployListUseCase, context);
  }
}
