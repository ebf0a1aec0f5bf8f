/*
 * Injects a LoginByAll activity's fields. The fields it inherits from BaseActivity are filled
 * first, through that class's injector, and then its own logoutService. Three providers are held,
 * two of them for LogoutService, one per field. Each provider is asked for a value once per
 * injectMembers call.
 */
package com.brilalin.bizplay.collabo;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity_MembersInjector;
import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.status.RegionViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginByAll_MembersInjector implements MembersInjector<LoginByAll> {
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  /**
   * Fills LoginByAll's own logoutService field, which is separate from BaseActivity's field, as
   * the field signature on the setter shows.
   */
  public final Provider<LogoutService> secondLogoutServiceProvider;

  public LoginByAll_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<LogoutService> secondLogoutServiceProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.secondLogoutServiceProvider = secondLogoutServiceProvider;
  }

  public static MembersInjector<LoginByAll> create(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<LogoutService> secondLogoutServiceProvider) {
    return new LoginByAll_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, secondLogoutServiceProvider);
  }

  @Override
  public void injectMembers(LoginByAll instance) {
    // Parent fields come first, following the class hierarchy, before the subclass field.
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectLogoutService(instance, secondLogoutServiceProvider.get());
  }

  /**
   * Writes the field directly, so LoginByAll.logoutService must stay visible to this class within
   * the same package.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.LoginByAll.logoutService")
  public static void injectLogoutService(LoginByAll instance, LogoutService logoutService) {
    instance.logoutService = logoutService;
  }
}
