/*
 * Dagger member injector that sets MyProfileUpdateFragment's single @Inject field, the deploy-list
 * use case, from a provider given at creation.
 */
package com.brilalin.bizplay.collabo.config.profile;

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
public final class MyProfileUpdateFragment_MembersInjector implements MembersInjector<MyProfileUpdateFragment> {
  // Queried once for every injectMembers call.
  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public MyProfileUpdateFragment_MembersInjector(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  public static MembersInjector<MyProfileUpdateFragment> create(
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new MyProfileUpdateFragment_MembersInjector(getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(MyProfileUpdateFragment instance) {
    // Each call asks the provider again, so whether instances are shared depends on how the use
    // case is bound.
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.config.profile.MyProfileUpdateFragment.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(MyProfileUpdateFragment instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    // Writes the field directly, which works only because the field is not private.
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
