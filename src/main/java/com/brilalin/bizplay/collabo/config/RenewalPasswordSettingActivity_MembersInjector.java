/*
 * Dagger members injector for RenewalPasswordSettingActivity. injectMembers takes one value from
 * each of three providers and writes them into the activity. The logout service and region view
 * model factory go through BaseActivity's injector setters, and the keyguard manager is written
 * directly. The providers are queried on every injectMembers call, so whether the values are
 * shared is decided by the providers, not here. The constructor and create are equivalent.
 */
package com.brilalin.bizplay.collabo.config;

import android.app.KeyguardManager;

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
public final class RenewalPasswordSettingActivity_MembersInjector implements MembersInjector<RenewalPasswordSettingActivity> {
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<KeyguardManager> keyguardManagerProvider;

  public RenewalPasswordSettingActivity_MembersInjector(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<KeyguardManager> keyguardManagerProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
  }

  public static MembersInjector<RenewalPasswordSettingActivity> create(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<KeyguardManager> keyguardManagerProvider) {
    return new RenewalPasswordSettingActivity_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, keyguardManagerProvider);
  }

  @Override
  public void injectMembers(RenewalPasswordSettingActivity instance) {
    // The inherited BaseActivity fields are filled before the activity's own keyguardManager
    // field.
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectKeyguardManager(instance, keyguardManagerProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.config.RenewalPasswordSettingActivity.keyguardManager")
  public static void injectKeyguardManager(RenewalPasswordSettingActivity instance,
      KeyguardManager keyguardManager) {
    // This is a direct field write, so keyguardManager must not be private for this to compile.
    // The annotation above names the field it targets.
    instance.keyguardManager = keyguardManager;
  }
}
