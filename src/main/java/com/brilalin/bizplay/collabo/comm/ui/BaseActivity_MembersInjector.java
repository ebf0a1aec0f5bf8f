/*
 * Holds one provider per field. injectMembers asks each provider for a value at injection time and
 * writes it through the matching static method: logoutService first, then regionViewModelFactory.
 * The static setters assign the fields directly, so those fields must be reachable from this
 * package.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.status.RegionViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills BaseActivity's two injected fields. Subclass injectors call the static methods first, so
 * a subclass's own fields are set after these.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public BaseActivity_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
  }

  /**
   * Factory used by the generated component. It only stores the providers, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<BaseActivity> create(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider) {
    return new BaseActivity_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get happens here, at injection time, so every injected instance receives whatever its
    // provider yields at that moment.
    injectLogoutService(instance, logoutServiceProvider.get());
    injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.ui.BaseActivity.logoutService")
  public static void injectLogoutService(BaseActivity instance, LogoutService logoutService) {
    instance.logoutService = logoutService;
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.ui.BaseActivity.regionViewModelFactory")
  public static void injectRegionViewModelFactory(BaseActivity instance,
      RegionViewModelFactory regionViewModelFactory) {
    instance.regionViewModelFactory = regionViewModelFactory;
  }
}
