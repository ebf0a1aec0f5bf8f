/*
 * Builds GatherViewModel instances for Dagger: get() reads the repository, the deploy-list use
 * case and the context from their providers, in that order, and passes them to newInstance, which
 * calls the constructor. Each get() therefore creates a new view model, while whether its
 * dependencies are shared depends on how the providers are scoped.
 */
package com.brilalin.bizplay.collabo.gatherview;

import android.content.Context;

import com.brilalin.bizplay.collabo.content.post.repository.PostListRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context dependency as the application context, so
 * contextProvider supplies that rather than an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GatherViewModel_Factory implements Factory<GatherViewModel> {
  public final Provider<PostListRepository> repositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public GatherViewModel_Factory(Provider<PostListRepository> repositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GatherViewModel get() {
    return newInstance(repositoryProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  public static GatherViewModel_Factory create(Provider<PostListRepository> repositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new GatherViewModel_Factory(repositoryProvider, getFuncDeployListUseCaseProvider, contextProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, without touching any provider.
   */
  public static GatherViewModel newInstance(PostListRepository repository,
      GetFuncDeployListUseCase getFuncDeployListUseCase, Context context) {
    return new GatherViewModel(repository, getFuncDeployListUseCase, context);
  }
}
