/*
 * Sets the getFuncDeployListUseCase field of an existing ScrollableWebView, the same way Collabo's
 * injector fills its field of the same name. injectMembers reads the provider once per call and
 * passes the value to the static setter.
 */
package com.brilalin.bizplay.collabo;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ScrollableWebView_MembersInjector implements MembersInjector<ScrollableWebView> {
  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public ScrollableWebView_MembersInjector(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  public static MembersInjector<ScrollableWebView> create(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new ScrollableWebView_MembersInjector(getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(ScrollableWebView instance) {
    // Reads the provider at injection time, so the view holds whatever the binding supplies at
    // that moment.
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  /**
   * The signature names the exact field this setter writes. That field must stay non-private for
   * the direct assignment to compile.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.ScrollableWebView.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(ScrollableWebView instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
