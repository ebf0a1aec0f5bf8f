/*
 * Builds FuncDeployViewModel instances for the dependency graph. The factory holds providers for
 * the get and set deploy-list use cases and for FuncDeployRepository. Each get() resolves all
 * three and forwards them to newInstance, which calls the view model constructor directly. The
 * static create and newInstance let the component build the factory, or the view model itself,
 * without holding an instance.
 */
package com.brilalin.bizplay.collabo.status;

import com.brilalin.bizplay.collabo.status.repository.FuncDeployRepository;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.SetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean this binding is unscoped and takes no qualified
 * dependencies, so every get() yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuncDeployViewModel_Factory implements Factory<FuncDeployViewModel> {
  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider;

  public final Provider<FuncDeployRepository> repositoryProvider;

  public FuncDeployViewModel_Factory(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<FuncDeployRepository> repositoryProvider) {
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.setFuncDeployListUseCaseProvider = setFuncDeployListUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FuncDeployViewModel get() {
    // The three providers are queried on each call, so each view model receives whatever instances
    // those providers hand out at that moment.
    return newInstance(getFuncDeployListUseCaseProvider.get(), setFuncDeployListUseCaseProvider.get(), repositoryProvider.get());
  }

  public static FuncDeployViewModel_Factory create(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<FuncDeployRepository> repositoryProvider) {
    return new FuncDeployViewModel_Factory(getFuncDeployListUseCaseProvider, setFuncDeployListUseCaseProvider, repositoryProvider);
  }

  /**
   * Parameters follow the FuncDeployViewModel constructor order: get use case, set use case, then
   * repository.
   */
  public static FuncDeployViewModel newInstance(GetFuncDeployListUseCase getFuncDeployListUseCase,
      SetFuncDeployListUseCase setFuncDeployListUseCase, FuncDeployRepository repository) {
    return new FuncDeployViewModel(getFuncDeployListUseCase, setFuncDeployListUseCase, repository);
  }
}
