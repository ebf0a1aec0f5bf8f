/*
 * Builds InputPhoneNumberViewModel instances from three providers: a Context, an
 * InputPhoneNumberRepository and a GetFuncDeployListUseCase. create() wraps the providers in a
 * factory. get() resolves the providers and passes the results to newInstance(), which calls the
 * view model's constructor.
 */
package com.brilalin.bizplay.collabo.content.input;

import android.content.Context;

import com.brilalin.bizplay.collabo.content.input.repository.InputPhoneNumberRepository;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is the one marked ApplicationContext,
 * so contextProvider supplies the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InputPhoneNumberViewModel_Factory implements Factory<InputPhoneNumberViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<InputPhoneNumberRepository> repositoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public InputPhoneNumberViewModel_Factory(Provider<Context> contextProvider,
      Provider<InputPhoneNumberRepository> repositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  @Override
  public InputPhoneNumberViewModel get() {
    // Each call asks every provider again and constructs a new view model; whether the
    // dependencies themselves are shared depends on the providers.
    return newInstance(contextProvider.get(), repositoryProvider.get(), getFuncDeployListUseCaseProvider.get());
  }

  public static InputPhoneNumberViewModel_Factory create(Provider<Context> contextProvider,
      Provider<InputPhoneNumberRepository> repositoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new InputPhoneNumberViewModel_Factory(contextProvider, repositoryProvider, getFuncDeployListUseCaseProvider);
  }

  public static InputPhoneNumberViewModel newInstance(Context context, InputPhoneNumberRepository repository,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    return new InputPhoneNumberViewModel(context, repository, getFuncDeployListUseCase);
  }
}
