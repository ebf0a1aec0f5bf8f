/*
 * Dagger members injector that fills the single injected field of DetailBottomMenuBar. create
 * wraps a provider of GetFuncDeployListUseCase. On each call, injectMembers asks that provider for
 * a value and passes it to the static injectGetFuncDeployListUseCase, which assigns it straight to
 * the field.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link DetailBottomMenuBar}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@DaggerGenerated
public final class DetailBottomMenuBar_MembersInjector implements MembersInjector<DetailBottomMenuBar> {
  public final Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider;

  public DetailBottomMenuBar_MembersInjector(
      Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider) {
    this.funcDeployListUseCaseProvider = funcDeployListUseCaseProvider;
  }

  public static MembersInjector<DetailBottomMenuBar> create(
      Provider<GetFuncDeployListUseCase> funcDeployListUseCaseProvider) {
    return new DetailBottomMenuBar_MembersInjector(funcDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(DetailBottomMenuBar instance) {
    injectGetFuncDeployListUseCase(instance, funcDeployListUseCaseProvider.get());
  }

  // The annotation names the fully qualified field this method writes. Direct assignment works
  // because that field is public.
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(DetailBottomMenuBar instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
