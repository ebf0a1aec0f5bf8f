/*
 * Builds the RegionViewModelFactory from five dependencies: an application Context, a
 * SignRepository, a ServerCheckRepository, and the get and set deploy-list use cases. get()
 * resolves every provider in that fixed order and passes the results to newInstance, which calls
 * the RegionViewModelFactory constructor. create only stores the providers, so nothing is resolved
 * until get() runs.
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
 * Singleton scope is metadata only, because this class does no caching; the component must wrap it
 * to share one RegionViewModelFactory. The qualifier marks the Context as the application context
 * rather than an activity.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RegionViewModelFactory_Factory implements Factory<RegionViewModelFactory> {
  public final Provider<Context> contextProvider;

  /**
   * Despite its generic name, this is typed SignRepository and feeds the constructor's second
   * parameter.
   */
  public final Provider<SignRepository> repositoryProvider;

  public final Provider<ServerCheckRepository> serverCheckRepositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider;

  public RegionViewModelFactory_Factory(Provider<Context> contextProvider,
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
  public RegionViewModelFactory get() {
    // All five providers are resolved on each call, in constructor order, before the factory
    // object exists.
    return newInstance(contextProvider.get(), repositoryProvider.get(), serverCheckRepositoryProvider.get(), getFuncDeployListUseCaseProvider.get(), setFuncDeployListUseCaseProvider.get());
  }

  public static RegionViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<SignRepository> repositoryProvider,
      Provider<ServerCheckRepository> serverCheckRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider) {
    return new RegionViewModelFactory_Factory(contextProvider, repositoryProvider, serverCheckRepositoryProvider, getFuncDeployListUseCaseProvider, setFuncDeployListUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so other code can build a RegionViewModelFactory without
   * going through providers.
   */
  public static RegionViewModelFactory newInstance(Context context, SignRepository repository,
      ServerCheckRepository serverCheckRepository,
      GetFuncDeployListUseCase getFuncDeployListUseCase,
      SetFuncDeployListUseCase setFuncDeployListUseCase) {
    return new RegionViewModelFactory(context, repository, serverCheckRepository, getFuncDeployListUseCase, setFuncDeployListUseCase);
  }
}
