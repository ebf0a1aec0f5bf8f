/*
 * Builds NameCardViewModel instances for Dagger and Hilt. The three providers are stored when the
 * factory is built, and each get() pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. The Context is bound under Hilt's
 * ApplicationContext qualifier, and no scope is recorded, so each get() returns a separate view
 * model.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel;

import android.content.Context;

import com.domain.usecase.profile.GetProfileUseCase;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NameCardViewModel_Factory implements Factory<NameCardViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public NameCardViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public NameCardViewModel get() {
    // Providers are queried in constructor-parameter order on every call, so whether two view
    // models share a use case depends on how those providers are bound.
    return newInstance(contextProvider.get(), getFuncDeployListUseCaseProvider.get(), getProfileUseCaseProvider.get());
  }

  public static NameCardViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    return new NameCardViewModel_Factory(contextProvider, getFuncDeployListUseCaseProvider, getProfileUseCaseProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold all three dependencies.
   */
  public static NameCardViewModel newInstance(Context context,
      GetFuncDeployListUseCase getFuncDeployListUseCase, GetProfileUseCase getProfileUseCase) {
    return new NameCardViewModel(context, getFuncDeployListUseCase, getProfileUseCase);
  }
}
