/*
 * Sets the GetFuncDeployListUseCase dependency on a ChattingRenewalPreviewView. The injector keeps
 * a Provider, and on each injectMembers call it takes one value from that provider and passes it
 * to the static setter. Callers that already hold a use case can call that setter directly.
 */
package com.brilalin.bizplay.collabo.chatting.view;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChattingRenewalPreviewView_MembersInjector implements MembersInjector<ChattingRenewalPreviewView> {
  // Kept as a Provider so the use case is resolved at injection time, not when the injector is
  // built.
  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public ChattingRenewalPreviewView_MembersInjector(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  public static MembersInjector<ChattingRenewalPreviewView> create(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new ChattingRenewalPreviewView_MembersInjector(getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(ChattingRenewalPreviewView instance) {
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.chatting.view.ChattingRenewalPreviewView.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(ChattingRenewalPreviewView instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    // A direct field write from another class, so the target field cannot be private.
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
