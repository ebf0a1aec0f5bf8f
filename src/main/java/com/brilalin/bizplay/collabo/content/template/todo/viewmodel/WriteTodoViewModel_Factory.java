/*
 * Builds WriteTodoViewModel instances for Dagger/Hilt from providers of a Context, the
 * CommtRepository, GetFuncDeployListUseCase and a SavedStateHandle. The constructor or create()
 * stores the providers. get() resolves each provider and passes the values to newInstance(), which
 * invokes the view model constructor.
 */
package com.brilalin.bizplay.collabo.content.template.todo.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.brilalin.bizplay.collabo.content.template.repository.CommtRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier marks the Context provider as the application context. The
 * scope metadata carries no scope, so this factory does not share instances.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WriteTodoViewModel_Factory implements Factory<WriteTodoViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<CommtRepository> commtRepositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public WriteTodoViewModel_Factory(Provider<Context> contextProvider,
      Provider<CommtRepository> commtRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.commtRepositoryProvider = commtRepositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WriteTodoViewModel get() {
    // Each get() yields a fresh view model built from newly resolved provider values, with no
    // instance kept between calls.
    return newInstance(contextProvider.get(), commtRepositoryProvider.get(), getFuncDeployListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static WriteTodoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CommtRepository> commtRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Static shortcut for the constructor, taking the same four providers in the same order.
    return new WriteTodoViewModel_Factory(contextProvider, commtRepositoryProvider, getFuncDeployListUseCaseProvider, savedStateHandleProvider);
  }

  // Builds the view model straight from resolved values, for callers that skip the provider layer.
  public static WriteTodoViewModel newInstance(Context context, CommtRepository commtRepository,
      GetFuncDeployListUseCase getFuncDeployListUseCase, SavedStateHandle savedStateHandle) {
    return new WriteTodoViewModel(context, commtRepository, getFuncDeployListUseCase, savedStateHandle);
  }
}
