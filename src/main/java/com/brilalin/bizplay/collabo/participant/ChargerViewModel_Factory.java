/*
 * Builds a new ChargerViewModel on each get() call, from five dependencies supplied by the
 * providers given to the constructor. Those dependencies are a SavedStateHandle, a
 * ContentReadRepository, a GetRecommendedWorker, a GetFuncDeployListUseCase and a Context.
 * create() wraps the providers in a factory, while newInstance() bypasses providers and calls the
 * constructor directly.
 */
package com.brilalin.bizplay.collabo.participant;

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

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChargerViewModel_Factory implements Factory<ChargerViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ContentReadRepository> contentReadRepositoryProvider;

  public final Provider<GetRecommendedWorker> getRecommendedWorkerProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public ChargerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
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
  public ChargerViewModel get() {
    // Every provider is asked afresh on each call, so whether dependencies are shared between view
    // models depends on each provider's own scoping.
    return newInstance(savedStateHandleProvider.get(), contentReadRepositoryProvider.get(), getRecommendedWorkerProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  public static ChargerViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentReadRepository> contentReadRepositoryProvider,
      Provider<GetRecommendedWorker> getRecommendedWorkerProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    // Only stores the providers; no dependency is resolved until get() runs.
    return new ChargerViewModel_Factory(savedStateHandleProvider, contentReadRepositoryProvider, getRecommendedWorkerProvider, getFuncDeployListUseCaseProvider, contextProvider);
  }

  public static ChargerViewModel newInstance(SavedStateHandle savedStateHandle,
      ContentReadRepository contentReadRepository, GetRecommendedWorker getRecommendedWorker,
      GetFuncDeployListUseCase getFuncDeployListUseCase, Context context) {
    // The argument order here must match the ChargerViewModel constructor.
    return new ChargerViewModel(savedStateHandle, contentReadRepository, getRecommendedWorker, getFuncDeployListUseCase, context);
  }
}
