/*
 * Fills GuestLoginActivity's injected fields: injectMembers pulls one value from each of three
 * providers and assigns them, the first two through BaseActivity_MembersInjector's setters and the
 * third through this class's own static setter. Values are fetched at injection time, so each call
 * reads the providers afresh.
 */
package com.brilalin.bizplay.collabo.guest;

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
public final class GuestLoginActivity_MembersInjector implements MembersInjector<GuestLoginActivity> {
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public GuestLoginActivity_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<GuestLoginActivity> create(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new GuestLoginActivity_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(GuestLoginActivity instance) {
    // Fields declared on BaseActivity are set through that class's injector rather than directly
    // here.
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  /**
   * The signature names the target field so Dagger can match this setter to
   * GuestLoginActivity.getFuncDeployListUseCase; the field must not be private for the direct
   * assignment below to compile.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.guest.GuestLoginActivity.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(GuestLoginActivity instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
