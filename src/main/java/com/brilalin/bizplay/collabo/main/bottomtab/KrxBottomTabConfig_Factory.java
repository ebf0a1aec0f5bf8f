/*
 * Creates KrxBottomTabConfig from the same two dependencies as the other tab configs, a use case
 * and a Context. get() pulls both from providers, create() wires those providers, and
 * newInstance() calls the constructor directly.
 */
package com.brilalin.bizplay.collabo.main.bottomtab;

import android.content.Context;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context is qualified as the application context, so it is not tied to the lifetime of any
 * one activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class KrxBottomTabConfig_Factory implements Factory<KrxBottomTabConfig> {
  public final Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public KrxBottomTabConfig_Factory(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.funcDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KrxBottomTabConfig get() {
    // Each call yields a new instance; reuse, if any, depends on how the graph scopes this
    // binding.
    return newInstance(funcDeployListUseCaseProvider.get(), contextProvider.get());
  }

  public static KrxBottomTabConfig_Factory create(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new KrxBottomTabConfig_Factory(getFuncDeployListUseCaseProvider, contextProvider);
  }

  public static KrxBottomTabConfig newInstance(GetFuncDeployListUseCase getFuncDeployListUseCase,
      Context context) {
    // Argument order follows the constructor: the use case first, then the Context.
    return new KrxBottomTabConfig(getFuncDeployListUseCase, context);
  }
}
