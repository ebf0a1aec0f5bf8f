/*
 * Yields a RegionViewModelFactory by forwarding five dependencies to
 * ViewModelModule.INSTANCE.provideRegionFactory: a Context that the metadata qualifies as Hilt's
 * ApplicationContext, a SignRepository, a ServerCheckRepository, a GetFuncDeployListUseCase and a
 * SetFuncDeployListUseCase. The five providers are held from construction, and get() resolves them
 * in declared order. The static provideRegionFactory wraps the module call in
 * checkNotNullFromProvides, so a null result raises a NullPointerException. The binding metadata
 * names javax.inject.Singleton, yet this class caches nothing.
 */
package com.di;

import android.content.Context;

import com.brilalin.bizplay.collabo.server.repository.ServerCheckRepository;
import com.brilalin.bizplay.collabo.sign.repository.SignRepository;
import com.brilalin.bizplay.collabo.status.RegionViewModelFactory;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.SetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelModule_ProvideRegionFactoryFactory implements Factory<RegionViewModelFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<SignRepository> signRepositoryProvider;

  public final Provider<ServerCheckRepository> serverCheckRepositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider;

  public ViewModelModule_ProvideRegionFactoryFactory(Provider<Context> contextProvider,
      Provider<SignRepository> repositoryProvider,
      Provider<ServerCheckRepository> serverCheckRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider) {
    this.contextProvider = contextProvider;
    // The parameter repositoryProvider is kept as signRepositoryProvider. Callers of the
    // constructor and create pass it second, after the Context provider.
    this.signRepositoryProvider = repositoryProvider;
    this.serverCheckRepositoryProvider = serverCheckRepositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.setFuncDeployListUseCaseProvider = setFuncDeployListUseCaseProvider;
  }

  @Override
  public RegionViewModelFactory get() {
    // Context is resolved first, then the two repositories, then the getter and setter use cases.
    // A fresh call into the module happens on every invocation.
    return provideRegionFactory(contextProvider.get(), signRepositoryProvider.get(), serverCheckRepositoryProvider.get(), getFuncDeployListUseCaseProvider.get(), setFuncDeployListUseCaseProvider.get());
  }

  public static ViewModelModule_ProvideRegionFactoryFactory create(
      Provider<Context> contextProvider, Provider<SignRepository> repositoryProvider,
      Provider<ServerCheckRepository> serverCheckRepositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider) {
    return new ViewModelModule_ProvideRegionFactoryFactory(contextProvider, repositoryProvider, serverCheckRepositoryProvider, getFuncDeployListUseCaseProvider, setFuncDeployListUseCaseProvider);
  }

  public static RegionViewModelFactory provideRegionFactory(Context context,
      SignRepository repository, ServerCheckRepository serverCheckRepository,
      GetFuncDeployListUseCase getFuncDeployListUseCase,
      SetFuncDeployListUseCase setFuncDeployListUseCase) {
    // The module receives the SignRepository under the name repository. A null return is rejected
    // here rather than handed to the caller.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideRegionFactory(context, repository, serverCheckRepository, getFuncDeployListUseCase, setFuncDeployListUseCase));
  }
}
