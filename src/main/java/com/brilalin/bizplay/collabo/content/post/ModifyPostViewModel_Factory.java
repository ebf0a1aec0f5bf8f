/*
 * Builds ModifyPostViewModel instances for Dagger from four providers: the purchase use case, the
 * get and set function deploy list use cases, and a context. get takes one value from each
 * provider and passes them to newInstance, which calls the constructor in the same order; create
 * only wraps providers. The factory is unscoped, so every get call makes a new view model.
 */
package com.brilalin.bizplay.collabo.content.post;

import android.content.Context;

import com.domain.usecase.user.GetBuyR001UseCase;

import core.domain.usecase.GetFuncDeployListUseCase;
import core.domain.usecase.SetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded ApplicationContext qualifier can only apply to the Context parameter, so
 * contextProvider is expected to give the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ModifyPostViewModel_Factory implements Factory<ModifyPostViewModel> {
  public final Provider<GetBuyR001UseCase> getBuyR001UseCaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  /**
   * The getBuyR001UsecaseProvider parameter is stored as getBuyR001UseCaseProvider. Only position
   * links parameters, fields and constructor arguments.
   */
  public ModifyPostViewModel_Factory(Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getBuyR001UseCaseProvider = getBuyR001UsecaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.setFuncDeployListUseCaseProvider = setFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModifyPostViewModel get() {
    // All four providers are resolved anew on each call, with nothing kept between calls.
    return newInstance(getBuyR001UseCaseProvider.get(), getFuncDeployListUseCaseProvider.get(), setFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  public static ModifyPostViewModel_Factory create(
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<SetFuncDeployListUseCase> setFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new ModifyPostViewModel_Factory(getBuyR001UsecaseProvider, getFuncDeployListUseCaseProvider, setFuncDeployListUseCaseProvider, contextProvider);
  }

  /**
   * Builds the view model from ready values, bypassing the providers.
   */
  public static ModifyPostViewModel newInstance(GetBuyR001UseCase getBuyR001Usecase,
      GetFuncDeployListUseCase getFuncDeployListUseCase,
      SetFuncDeployListUseCase setFuncDeployListUseCase, Context context) {
    return new ModifyPostViewModel(getBuyR001Usecase, getFuncDeployListUseCase, setFuncDeployListUseCase, context);
  }
}
