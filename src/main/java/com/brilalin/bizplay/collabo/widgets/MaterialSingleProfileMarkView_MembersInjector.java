/*
 * Fills the getFuncDeployListUseCase field of a MaterialSingleProfileMarkView: injectMembers
 * fetches a use case from the held provider and hands it to the static setter, which writes the
 * field directly.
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
public final class MaterialSingleProfileMarkView_MembersInjector implements MembersInjector<MaterialSingleProfileMarkView> {
  private final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public MaterialSingleProfileMarkView_MembersInjector(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  public static MembersInjector<MaterialSingleProfileMarkView> create(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new MaterialSingleProfileMarkView_MembersInjector(getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(MaterialSingleProfileMarkView instance) {
    // Each injection calls get() again, so whether views share one use case depends on the
    // provider binding.
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  /**
   * Static so generated code can set the field without an injector instance; the direct write
   * needs the field to be non-private.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.widgets.MaterialSingleProfileMarkView.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(MaterialSingleProfileMarkView instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
