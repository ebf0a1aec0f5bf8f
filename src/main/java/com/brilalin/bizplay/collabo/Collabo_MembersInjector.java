/*
 * Fills the getFuncDeployListUseCase field of a Collabo object that already exists, using Dagger's
 * member-injection contract. The instance method asks its stored provider for a value and passes
 * it to the static setter, which writes the field directly.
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
public final class Collabo_MembersInjector implements MembersInjector<Collabo> {
  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public Collabo_MembersInjector(Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  public static MembersInjector<Collabo> create(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new Collabo_MembersInjector(getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(Collabo instance) {
    // get() runs on each injectMembers call, so the scope of the binding decides whether repeated
    // calls see the same use case.
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.Collabo.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(Collabo instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
