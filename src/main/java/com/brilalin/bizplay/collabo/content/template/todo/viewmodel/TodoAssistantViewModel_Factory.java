package com.brilalin.bizplay.collabo.content.template.todo.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.gpt.GetRecommendedWorker;
import com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier recorded here ties the Context provider to the application
 * context rather than an Activity. The scope metadata names no scope, so this factory caches
 * nothing between calls.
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
public final class TodoAssistantViewModel_Factory implements Factory<TodoAssistantViewModel> {
  // The fields hold providers rather than values, so each dependency is looked up at every get()
  // and not when the factory is built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ContentReadRepository> contentReadRepositoryProvider;

  public final Provider<GetRecommendedWorker> getRecommendedWorkerProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public TodoAssistantViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentReadRepository> contentReadRepositoryProvider,
      Provider<GetRecommendedWorker> getRecommendedWorkerProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contentReadRepositoryProvider = contentReadRepositoryProvider;
    this.getRecommendedWorkerProvider = getRecommendedWorkerProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TodoAssistantViewModel get() {
    return newInstance(savedStateHandleProvider.get(), contentReadRepositoryProvider.get(), getRecommendedWorkerProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  // Static entry point equal to the constructor, for callers that need the factory object rather
  // than a view model.
  public static TodoAssistantViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentReadRepository> contentReadRepositoryProvider,
      Provider<GetRecommendedWorker> getRecommendedWorkerProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new TodoAssistantViewModel_Factory(savedStateHandleProvider, contentReadRepositoryProvider, getRecommendedWorkerProvider, getFuncDeployListUseCaseProvider, contextProvider);
  }

  // Lets callers that already hold the dependency values build the view model without going
  // through providers.
  public static TodoAssistantViewModel newInstance(SavedStateHandle savedStateHandle,
      ContentReadRepository contentReadRepository, GetRecommendedWorker getRecommendedWorker,
      GetFuncDeployListUseCase getFuncDeployListUseCase, Context context) {
    return new TodoAssistantViewModel(savedStateHandle, contentReadRepository, getRecommendedWorker, getFuncDeployListUseCase, context);
  }
}
