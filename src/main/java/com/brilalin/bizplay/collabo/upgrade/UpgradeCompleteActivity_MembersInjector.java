/*
 * A Dagger-generated members injector for UpgradeCompleteActivity that holds one provider for each
 * injected dependency. injectMembers pulls a fresh value from every provider and assigns it. The
 * log-out service and region view model factory go through BaseActivity_MembersInjector's static
 * methods, and the deploy-list use case goes straight into the activity's public field.
 */
package com.brilalin.bizplay.collabo.upgrade;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity_MembersInjector;
import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.status.RegionViewModelFactory;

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
public final class UpgradeCompleteActivity_MembersInjector implements MembersInjector<UpgradeCompleteActivity> {
  // Each provider is read only inside injectMembers, so the value each field gets depends on how
  // its binding is scoped.
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public UpgradeCompleteActivity_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  // A static factory that only forwards the three providers to the constructor.
  public static MembersInjector<UpgradeCompleteActivity> create(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new UpgradeCompleteActivity_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(UpgradeCompleteActivity instance) {
    // Fields owned by the base activity are set through that class's generated helpers rather than
    // here. Fields are assigned in this order, base fields before the activity's own.
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  // The annotation records the fully qualified field this method writes. A direct assignment works
  // because the field is public.
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.upgrade.UpgradeCompleteActivity.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(UpgradeCompleteActivity instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
