/*
 * Fills the getFuncDeployListUseCase field of a SingleProfileView: injectMembers gets a use case
 * from the held provider and passes it to the static setter, which assigns the field.
 */
package com.brilalin.bizplay.collabo.widgets;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SingleProfileView_MembersInjector implements MembersInjector<SingleProfileView> {
  private final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public SingleProfileView_MembersInjector(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  public static MembersInjector<SingleProfileView> create(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new SingleProfileView_MembersInjector(getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(SingleProfileView instance) {
    // The provider is asked again on every injection, so each view receives whatever that binding
    // yields.
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  /**
   * Static so generated code can assign the field without an injector instance.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.widgets.SingleProfileView.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(SingleProfileView instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
