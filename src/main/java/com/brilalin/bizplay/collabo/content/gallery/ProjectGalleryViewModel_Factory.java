/*
 * Creates ProjectGalleryViewModel objects from four providers: the file repository,
 * FuncDeployListManager, a context and a SavedStateHandle. get resolves every provider on each
 * call and hands the values to newInstance, which calls the constructor in the same order. create
 * only wraps the providers in a factory and resolves nothing.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.repository.FileRepository;

import core.data.manager.FuncDeployListManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProjectGalleryViewModel_Factory implements Factory<ProjectGalleryViewModel> {
  public final Provider<FileRepository> fileRepositoryProvider;

  public final Provider<FuncDeployListManager> funcDeployListManagerProvider;

  /**
   * The only Context here, so the ApplicationContext qualifier named on the class refers to it.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SavedStateHandle> stateHandleProvider;

  public ProjectGalleryViewModel_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> stateHandleProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.funcDeployListManagerProvider = funcDeployListManagerProvider;
    this.contextProvider = contextProvider;
    this.stateHandleProvider = stateHandleProvider;
  }

  /**
   * Nothing is cached, so each call returns a separate view model built from fresh provider
   * lookups, and provider scoping decides what is shared.
   */
  @Override
  public ProjectGalleryViewModel get() {
    return newInstance(fileRepositoryProvider.get(), funcDeployListManagerProvider.get(),
        contextProvider.get(), stateHandleProvider.get());
  }

  public static ProjectGalleryViewModel_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<FuncDeployListManager> funcDeployListManagerProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> stateHandleProvider) {
    return new ProjectGalleryViewModel_Factory(fileRepositoryProvider,
        funcDeployListManagerProvider, contextProvider, stateHandleProvider);
  }

  public static ProjectGalleryViewModel newInstance(FileRepository fileRepository,
      FuncDeployListManager funcDeployListManager, Context context, SavedStateHandle stateHandle) {
    return new ProjectGalleryViewModel(fileRepository, funcDeployListManager, context, stateHandle);
  }
}
