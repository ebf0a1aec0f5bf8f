/*
 * Builds LockScreenViewModel from an application Context and a GetFuncDeployListUseCase. create
 * and the constructor just keep the two providers. Each get pulls a fresh value from both and
 * forwards them to newInstance, which calls the view model's constructor, so no
 * LockScreenViewModel is cached here.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import android.content.Context;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LockScreenViewModel_Factory implements Factory<LockScreenViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public LockScreenViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  @Override
  public LockScreenViewModel get() {
    // Arguments are passed in constructor order: context first, then the use case.
    return newInstance(contextProvider.get(), getFuncDeployListUseCaseProvider.get());
  }

  public static LockScreenViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new LockScreenViewModel_Factory(contextProvider, getFuncDeployListUseCaseProvider);
  }

  /**
   * Static so the view model can also be built directly from ready values, bypassing the
   * providers.
   */
  public static LockScreenViewModel newInstance(Context context,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    return new LockScreenViewModel(context, getFuncDeployListUseCase);
  }
}
