/*
 * Fills the two injectable fields of a PlaceSearchFragment, imm and getFuncDeployListUseCase, from
 * the providers given when the injector is built. create makes the injector. injectMembers then
 * asks each provider for a value on every call, in field order, and passes it to the matching
 * static setter. The static setters can also be called alone to set a single field.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import android.view.inputmethod.InputMethodManager;

import core.domain.usecase.GetFuncDeployListUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlaceSearchFragment_MembersInjector implements MembersInjector<PlaceSearchFragment> {
  public final Provider<InputMethodManager> immProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public PlaceSearchFragment_MembersInjector(Provider<InputMethodManager> immProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.immProvider = immProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  public static MembersInjector<PlaceSearchFragment> create(
      Provider<InputMethodManager> immProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new PlaceSearchFragment_MembersInjector(immProvider, getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(PlaceSearchFragment instance) {
    // get() is called again on every injection, so whether two fragments share an instance depends
    // only on how each provider is bound.
    injectImm(instance, immProvider.get());
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  /**
   * Assigns directly to the fragment's field, so that field must stay visible to this package and
   * cannot be private.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.content.template.schedule.PlaceSearchFragment.imm")
  public static void injectImm(PlaceSearchFragment instance, InputMethodManager imm) {
    instance.imm = imm;
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.content.template.schedule.PlaceSearchFragment.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(PlaceSearchFragment instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
