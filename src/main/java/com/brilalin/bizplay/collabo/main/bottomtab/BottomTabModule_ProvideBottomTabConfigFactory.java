/*
 * Supplies the BottomTabConfig binding by taking one instance from each of five providers and
 * passing all of them to BottomTabModule.INSTANCE.provideBottomTabConfig, whose return value
 * becomes the binding. The graph calls get() on an instance built by create(). The static
 * provideBottomTabConfig lets component code skip the providers when it already holds the five
 * objects.
 */
package com.brilalin.bizplay.collabo.main.bottomtab;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomTabModule_ProvideBottomTabConfigFactory implements Factory<BottomTabConfig> {
  /**
   * Supplies the use case that goes first to the module method; the four config providers follow
   * in the same order as the module's parameters.
   */
  public final Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider;

  public final Provider<DefaultBottomTabConfig> defaultBottomTabConfigProvider;

  public final Provider<KrxBottomTabConfig> krxBottomTabConfigProvider;

  public final Provider<KsfcBottomTabConfig> ksfcBottomTabConfigProvider;

  public final Provider<RenewalBottomTabConfig> renewalBottomTabConfigProvider;

  public BottomTabModule_ProvideBottomTabConfigFactory(
      Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider,
      Provider<DefaultBottomTabConfig> defaultBottomTabConfigProvider,
      Provider<KrxBottomTabConfig> krxBottomTabConfigProvider,
      Provider<KsfcBottomTabConfig> ksfcBottomTabConfigProvider,
      Provider<RenewalBottomTabConfig> renewalBottomTabConfigProvider) {
    this.funcDeployListUseCaseProvider = funcDeployListUseCaseProvider;
    this.defaultBottomTabConfigProvider = defaultBottomTabConfigProvider;
    this.krxBottomTabConfigProvider = krxBottomTabConfigProvider;
    this.ksfcBottomTabConfigProvider = ksfcBottomTabConfigProvider;
    this.renewalBottomTabConfigProvider = renewalBottomTabConfigProvider;
  }

  @Override
  public BottomTabConfig get() {
    // Java evaluates every argument before the call, so all five providers are asked on each
    // get(), whichever config the module returns; whether a fresh object is built each time
    // depends on each provider's own scoping.
    return provideBottomTabConfig(funcDeployListUseCaseProvider.get(), defaultBottomTabConfigProvider.get(), krxBottomTabConfigProvider.get(), ksfcBottomTabConfigProvider.get(), renewalBottomTabConfigProvider.get());
  }

  public static BottomTabModule_ProvideBottomTabConfigFactory create(
      Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider,
      Provider<DefaultBottomTabConfig> defaultBottomTabConfigProvider,
      Provider<KrxBottomTabConfig> krxBottomTabConfigProvider,
      Provider<KsfcBottomTabConfig> ksfcBottomTabConfigProvider,
      Provider<RenewalBottomTabConfig> renewalBottomTabConfigProvider) {
    return new BottomTabModule_ProvideBottomTabConfigFactory(funcDeployListUseCaseProvider, defaultBottomTabConfigProvider, krxBottomTabConfigProvider, ksfcBottomTabConfigProvider, renewalBottomTabConfigProvider);
  }

  public static BottomTabConfig provideBottomTabConfig(GetFuncDeployListUseCase funcDeployListUseCase,
      DefaultBottomTabConfig defaultBottomTabConfig, KrxBottomTabConfig krxBottomTabConfig,
      KsfcBottomTabConfig ksfcBottomTabConfig, RenewalBottomTabConfig renewalBottomTabConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(BottomTabModule.INSTANCE.provideBottomTabConfig(funcDeployListUseCase, defaultBottomTabConfig, krxBottomTabConfig, ksfcBottomTabConfig, renewalBottomTabConfig));
  }
}
