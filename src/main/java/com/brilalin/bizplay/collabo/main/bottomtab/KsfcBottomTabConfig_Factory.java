/*
 * Constructs KsfcBottomTabConfig from a use case and a Context. get() obtains both from its
 * providers each time, create() builds the factory around those providers, and newInstance() takes
 * ready values and calls the constructor.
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
 * The qualifier metadata records that the Context dependency is the application context rather
 * than an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class KsfcBottomTabConfig_Factory implements Factory<KsfcBottomTabConfig> {
  public final Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public KsfcBottomTabConfig_Factory(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.funcDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KsfcBottomTabConfig get() {
    // No instance is kept between calls, so each get() returns a new config unless the binding is
    // scoped higher up.
    return newInstance(funcDeployListUseCaseProvider.get(), contextProvider.get());
  }

  public static KsfcBottomTabConfig_Factory create(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new KsfcBottomTabConfig_Factory(getFuncDeployListUseCaseProvider, contextProvider);
  }

  public static KsfcBottomTabConfig newInstance(GetFuncDeployListUseCase getFuncDeployListUseCase,
      Context context) {
    // The use case comes first and the Context second, matching the constructor.
    return new KsfcBottomTabConfig(getFuncDeployListUseCase, context);
  }
}
