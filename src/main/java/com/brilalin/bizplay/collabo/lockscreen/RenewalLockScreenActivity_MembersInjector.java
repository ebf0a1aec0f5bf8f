/*
 * Fills the injectable fields of a RenewalLockScreenActivity from three providers kept since
 * construction. injectMembers first sets the two fields inherited from the base activity through
 * BaseActivity_MembersInjector, then sets the activity's own logoutService through the static
 * helper below. Providers are queried with get() only at injection time, so each injectMembers
 * call asks them again.
 */
package com.brilalin.bizplay.collabo.lockscreen;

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
public final class RenewalLockScreenActivity_MembersInjector implements MembersInjector<RenewalLockScreenActivity> {
  /**
   * Feeds the inherited logout service field; logoutServiceProvider2 has the same type but feeds
   * the subclass's own field.
   */
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<LogoutService> logoutServiceProvider2;

  public RenewalLockScreenActivity_MembersInjector(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<LogoutService> logoutServiceProvider2) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.logoutServiceProvider2 = logoutServiceProvider2;
  }

  public static MembersInjector<RenewalLockScreenActivity> create(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<LogoutService> logoutServiceProvider2) {
    // Arguments must keep the constructor's order, since the compiler cannot catch a swap of the
    // two same-typed LogoutService providers.
    return new RenewalLockScreenActivity_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, logoutServiceProvider2);
  }

  @Override
  public void injectMembers(RenewalLockScreenActivity instance) {
    // Inherited fields are set first, then the field declared on RenewalLockScreenActivity itself.
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectLogoutService(instance, logoutServiceProvider2.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; the annotation records its
   * full name.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.lockscreen.RenewalLockScreenActivity.logoutService")
  public static void injectLogoutService(RenewalLockScreenActivity instance,
      LogoutService logoutService) {
    instance.logoutService = logoutService;
  }
}
