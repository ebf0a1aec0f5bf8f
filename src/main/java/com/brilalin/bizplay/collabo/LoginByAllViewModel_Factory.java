/*
 * Creates LoginByAllViewModel objects for Dagger from five providers: a SavedStateHandle, two
 * login use cases, a use case that sets the function deploy list, and a Context. get() asks every
 * provider for a value at call time and passes the values, in constructor order, to newInstance,
 * the one place where the constructor is called.
 */
package com.brilalin.bizplay.collabo;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.domain.usecase.login.GetCompanyListUseCase;
import com.domain.usecase.login.GetSubDomainUseCase;

import core.domain.usecase.SetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context binding carries the ApplicationContext qualifier, so contextProvider yields the
 * application context rather than an activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoginByAllViewModel_Factory implements Factory<LoginByAllViewModel> {
  /**
   * The SavedStateHandle is the saved state that Hilt supplies per view model, so each view model
   * receives its own handle.
   */
  public final Provider<SavedStateHandle> stateHandleProvider;

  public final Provider<GetSubDomainUseCase> getSubDomainUseCaseProvider;

  public final Provider<GetCompanyListUseCase> getCompanyListUseCaseProvider;

  public final Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public LoginByAllViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetSubDomainUseCase> getSubDomainUseCaseProvider,
      Provider<GetCompanyListUseCase> getCompanyListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.getSubDomainUseCaseProvider = getSubDomainUseCaseProvider;
    this.getCompanyListUseCaseProvider = getCompanyListUseCaseProvider;
    this.setFuncDeployListUseCaseProvider = setFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginByAllViewModel get() {
    // Arguments follow the constructor's order. Adding a dependency means changing this call,
    // create and newInstance together.
    return newInstance(stateHandleProvider.get(), getSubDomainUseCaseProvider.get(), getCompanyListUseCaseProvider.get(), setFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  public static LoginByAllViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<GetSubDomainUseCase> getSubDomainUseCaseProvider,
      Provider<GetCompanyListUseCase> getCompanyListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new LoginByAllViewModel_Factory(stateHandleProvider, getSubDomainUseCaseProvider, getCompanyListUseCaseProvider, setFuncDeployListUseCaseProvider, contextProvider);
  }

  /**
   * Static, so a caller that already holds all five values can skip the providers.
   */
  public static LoginByAllViewModel newInstance(SavedStateHandle stateHandle,
      GetSubDomainUseCase getSubDomainUseCase, GetCompanyListUseCase getCompanyListUseCase,
      SetFuncDeployListUseCase setFuncDeployListUseCase, Context context) {
    return new LoginByAllViewModel(stateHandle, getSubDomainUseCase, getCompanyListUseCase, setFuncDeployListUseCase, context);
  }
}
