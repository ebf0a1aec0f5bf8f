/*
 * Builds RegionViewModel instances from the same five dependencies that RegionViewModelFactory
 * takes: application Context, SignRepository, ServerCheckRepository, and the get and set
 * deploy-list use cases. Each get() resolves all providers and passes them to newInstance, which
 * invokes the RegionViewModel constructor. create just wraps the providers in a new factory.
 */
package com.brilalin.bizplay.collabo.status;

import android.content.Context;

import com.brilalin.bizplay.collabo.server.repository.ServerCheckRepository;
import com.brilalin.bizplay.collabo.sign.repository.SignRepository;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.SetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike RegionViewModelFactory_Factory, the scope metadata here is empty, so the view model is
 * unscoped and a new one is made on each get(). Only the Context carries the application-context
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RegionViewModel_Factory implements Factory<RegionViewModel> {
  public final Provider<Context> contextProvider;

  /**
   * Despite its generic name, this provider supplies the SignRepository passed as the
   * constructor's second argument.
   */
  public final Provider<SignRepository> repositoryProvider;

  public final Provider<ServerCheckRepository> serverCheckRepositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider;

  public RegionViewModel_Factory(Provider<Context> contextProvider,
      Provider<SignRepository> repositoryProvider,
      Provider<ServerCheckRepository> serverCheckRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.serverCheckRepositoryProvider = serverCheckRepositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.setFuncDeployListUseCaseProvider = setFuncDeployListUseCaseProvider;
  }

  @Override
  public RegionViewModel get() {
    // Every dependency is fetched from its provider on each call, so an unscoped provider upstream
    // gives each view model its own instance.
    return newInstance(contextProvider.get(), repositoryProvider.get(), serverCheckRepositoryProvider.get(), getFuncDeployListUseCaseProvider.get(), setFuncDeployListUseCaseProvider.get());
  }

  public static RegionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SignRepository> repositoryProvider,
      Provider<ServerCheckRepository> serverCheckRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider) {
    return new RegionViewModel_Factory(contextProvider, repositoryProvider, serverCheckRepositoryProvider, getFuncDeployListUseCaseProvider, setFuncDeployListUseCaseProvider);
  }

  /**
   * Lets callers construct the view model from resolved values directly, bypassing the providers.
   * Argument order follows the RegionViewModel constructor.
   */
  public static RegionViewModel newInstance(Context context, SignRepository repository,
      ServerCheckRepository serverCheckRepository,
      GetFuncDeployListUseCase getFuncDeployListUseCase,
      SetFuncDeployListUseCase setFuncDeployListUseCase) {
    return new RegionViewModel(context, repository, serverCheckRepository, getFuncDeployListUseCase, setFuncDeployListUseCase);
  }
}
