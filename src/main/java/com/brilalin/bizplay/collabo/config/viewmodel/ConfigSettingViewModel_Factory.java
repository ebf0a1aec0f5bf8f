/*
 * Dagger factory for ConfigSettingViewModel, which takes a GetBuyR001UseCase, a
 * GetFuncDeployListUseCase and an application Context, in that constructor order. The three
 * providers are kept from construction. get pulls one value from each provider and hands them to
 * newInstance, which only calls the constructor.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import android.content.Context;

import com.domain.usecase.user.GetBuyR001UseCase;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context binding is Hilt's ApplicationContext, so the
 * application context is injected rather than an activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConfigSettingViewModel_Factory implements Factory<ConfigSettingViewModel> {
  public final Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<Context> contextProvider;

  public ConfigSettingViewModel_Factory(
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getBuyR001UsecaseProvider = getBuyR001UsecaseProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigSettingViewModel get() {
    // Providers are read on every call, so each get returns a new ViewModel unless a caller keeps
    // it.
    return newInstance(getBuyR001UsecaseProvider.get(), getFuncDeployListUseCaseProvider.get(), contextProvider.get());
  }

  public static ConfigSettingViewModel_Factory create(
      Provider<GetBuyR001UseCase> getBuyR001UsecaseProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<Context> contextProvider) {
    return new ConfigSettingViewModel_Factory(getBuyR001UsecaseProvider, getFuncDeployListUseCaseProvider, contextProvider);
  }

  public static ConfigSettingViewModel newInstance(GetBuyR001UseCase getBuyR001Usecase,
      GetFuncDeployListUseCase getFuncDeployListUseCase, Context context) {
    return new ConfigSettingViewModel(getBuyR001Usecase, getFuncDeployListUseCase, context);
  }
}
