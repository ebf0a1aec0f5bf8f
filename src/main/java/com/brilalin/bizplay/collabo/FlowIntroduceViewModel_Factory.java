/*
 * Builds FlowIntroduceViewModel objects for Dagger. The factory holds a provider for the view
 * model's single dependency, and get() resolves that dependency and calls the constructor through
 * newInstance.
 */
package com.brilalin.bizplay.collabo;

import com.domain.usecase.security.VerifyAppIronSuiteServerSideUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlowIntroduceViewModel_Factory implements Factory<FlowIntroduceViewModel> {
  public final Provider<VerifyAppIronSuiteServerSideUseCase> verifyAppIronSuiteServerSideUseCaseProvider;

  public FlowIntroduceViewModel_Factory(
      Provider<VerifyAppIronSuiteServerSideUseCase> verifyAppIronSuiteServerSideUseCaseProvider) {
    this.verifyAppIronSuiteServerSideUseCaseProvider = verifyAppIronSuiteServerSideUseCaseProvider;
  }

  @Override
  public FlowIntroduceViewModel get() {
    // The provider is read on each get() call, not when the factory is built, so the dependency is
    // resolved only when a view model is requested.
    return newInstance(verifyAppIronSuiteServerSideUseCaseProvider.get());
  }

  public static FlowIntroduceViewModel_Factory create(
      Provider<VerifyAppIronSuiteServerSideUseCase> verifyAppIronSuiteServerSideUseCaseProvider) {
    return new FlowIntroduceViewModel_Factory(verifyAppIronSuiteServerSideUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the dependency can build the view model without a
   * factory instance.
   */
  public static FlowIntroduceViewModel newInstance(
      VerifyAppIronSuiteServerSideUseCase verifyAppIronSuiteServerSideUseCase) {
    return new FlowIntroduceViewModel(verifyAppIronSuiteServerSideUseCase);
  }
}
