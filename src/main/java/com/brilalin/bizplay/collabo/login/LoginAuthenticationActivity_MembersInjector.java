/*
 * Fills the injected fields of a LoginAuthenticationActivity from three providers: two feed the
 * fields declared on BaseActivity and one feeds the activity's own logoutService field. create
 * builds the injector from the providers. Each injectMembers call pulls one value from every
 * provider, setting the base fields first and the subclass field last.
 */
package com.brilalin.bizplay.collabo.login;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity_MembersInjector;
import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.status.RegionViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginAuthenticationActivity_MembersInjector implements MembersInjector<LoginAuthenticationActivity> {
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  /**
   * Feeds only the activity's own logoutService field, while logoutServiceProvider feeds the
   * BaseActivity one, so the two fields get their values from separate get calls.
   */
  public final Provider<LogoutService> logoutServiceProvider2;

  public LoginAuthenticationActivity_MembersInjector(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<LogoutService> logoutServiceProvider2) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.logoutServiceProvider2 = logoutServiceProvider2;
  }

  public static MembersInjector<LoginAuthenticationActivity> create(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<LogoutService> logoutServiceProvider2) {
    return new LoginAuthenticationActivity_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, logoutServiceProvider2);
  }

  @Override
  public void injectMembers(LoginAuthenticationActivity instance) {
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    // Runs after the base injections, so the subclass field is set last; whether both logout
    // fields end up holding one object depends on the scope of the providers' binding.
    injectLogoutService(instance, logoutServiceProvider2.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity.logoutService")
  public static void injectLogoutService(LoginAuthenticationActivity instance,
      LogoutService logoutService) {
    instance.logoutService = logoutService;
  }
}
