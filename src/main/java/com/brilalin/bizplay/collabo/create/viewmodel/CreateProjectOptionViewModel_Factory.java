/*
 * Builds CreateProjectOptionViewModel for Dagger/Hilt injection from three providers: an
 * application Context, the repository, and the use case that fetches the function deploy list. get
 * pulls a value from each provider on every call and passes them to newInstance, so each call
 * yields a new view model. create and newInstance let the same construction be done outside the
 * injection graph. The qualifier metadata marks the Context as the application context.
 */
package com.brilalin.bizplay.collabo.create.viewmodel;

import android.content.Context;

import com.brilalin.bizplay.collabo.create.repository.CreateProjectOptionRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateProjectOptionViewModel_Factory implements Factory<CreateProjectOptionViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<CreateProjectOptionRepository> repositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public CreateProjectOptionViewModel_Factory(Provider<Context> contextProvider,
      Provider<CreateProjectOptionRepository> repositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  @Override
  public CreateProjectOptionViewModel get() {
    // Provider order here must match the view model constructor's parameter order: context,
    // repository, then use case.
    return newInstance(contextProvider.get(), repositoryProvider.get(), getFuncDeployListUseCaseProvider.get());
  }

  public static CreateProjectOptionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CreateProjectOptionRepository> repositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new CreateProjectOptionViewModel_Factory(contextProvider, repositoryProvider, getFuncDeployListUseCaseProvider);
  }

  // Constructs the view model directly from already resolved dependencies, bypassing the
  // providers.
  public static CreateProjectOptionViewModel newInstance(Context context,
      CreateProjectOptionRepository repository, GetFuncDeployListUseCase getFuncDeployListUseCase) {
    return new CreateProjectOptionViewModel(context, repository, getFuncDeployListUseCase);
  }
}
