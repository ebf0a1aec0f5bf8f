/*
 * Fills the injected fields of SecurityPledgeActivity from four providers. injectMembers first
 * lets BaseActivity_MembersInjector set the superclass's logout service and region view-model
 * factory. It then sets the activity's own getFuncDeployListUseCase and logoutService fields
 * through this class's static inject methods.
 */
package com.brilalin.bizplay.collabo;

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
public final class SecurityPledgeActivity_MembersInjector implements MembersInjector<SecurityPledgeActivity> {
  /**
   * Supplies the logout service passed to BaseActivity_MembersInjector. logoutServiceProvider2
   * supplies the activity's own logoutService field, so the two are obtained by separate get()
   * calls.
   */
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public final Provider<LogoutService> logoutServiceProvider2;

  public SecurityPledgeActivity_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<LogoutService> logoutServiceProvider2) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
    this.logoutServiceProvider2 = logoutServiceProvider2;
  }

  /**
   * Static factory that hands the four providers to the constructor in the same order.
   */
  public static MembersInjector<SecurityPledgeActivity> create(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider,
      Provider<LogoutService> logoutServiceProvider2) {
    return new SecurityPledgeActivity_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, getFuncDeployListUseCaseProvider, logoutServiceProvider2);
  }

  /**
   * Superclass fields are set before the activity's own fields, and each provider's get() is
   * called once per injectMembers call.
   */
  @Override
  public void injectMembers(SecurityPledgeActivity instance) {
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
    injectLogoutService(instance, logoutServiceProvider2.get());
  }

  /**
   * The annotation names the field this method writes, and the method assigns the given value to
   * it directly.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.SecurityPledgeActivity.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(SecurityPledgeActivity instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }

  /**
   * Writes the logoutService field declared in SecurityPledgeActivity itself, using the value from
   * logoutServiceProvider2 when called from injectMembers.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.SecurityPledgeActivity.logoutService")
  public static void injectLogoutService(SecurityPledgeActivity instance,
      LogoutService logoutService) {
    instance.logoutService = logoutService;
  }
}
