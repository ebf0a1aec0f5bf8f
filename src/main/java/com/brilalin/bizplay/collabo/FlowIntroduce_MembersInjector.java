/*
 * Injects FlowIntroduce's fields in two layers. The fields it inherits from BaseActivity are
 * filled first, through that class's injector, and then its own logoutService and activityManager
 * fields. Each provider is called once per injectMembers call. The static setters write straight
 * into the fields, so those fields cannot be private.
 */
package com.brilalin.bizplay.collabo;

import android.app.ActivityManager;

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
public final class FlowIntroduce_MembersInjector implements MembersInjector<FlowIntroduce> {
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  /**
   * A separate provider for the subclass's own logoutService field. It has the same type as the
   * first provider, but the two fields are filled by separate get() calls.
   */
  public final Provider<LogoutService> secondLogoutServiceProvider;

  public final Provider<ActivityManager> activityManagerProvider;

  public FlowIntroduce_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<LogoutService> secondLogoutServiceProvider,
      Provider<ActivityManager> activityManagerProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.secondLogoutServiceProvider = secondLogoutServiceProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  public static MembersInjector<FlowIntroduce> create(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<LogoutService> secondLogoutServiceProvider,
      Provider<ActivityManager> activityManagerProvider) {
    return new FlowIntroduce_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, secondLogoutServiceProvider, activityManagerProvider);
  }

  @Override
  public void injectMembers(FlowIntroduce instance) {
    // Base-class fields are set before this class's own fields, following the class hierarchy.
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    // Fills FlowIntroduce.logoutService, the field named by the signature on the setter below, not
    // the field that BaseActivity_MembersInjector handles.
    injectLogoutService(instance, secondLogoutServiceProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.FlowIntroduce.logoutService")
  public static void injectLogoutService(FlowIntroduce instance, LogoutService logoutService) {
    instance.logoutService = logoutService;
  }

  /**
   * Writes the field directly and does no null check, so the activity keeps whatever value the
   * provider returned.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.FlowIntroduce.activityManager")
  public static void injectActivityManager(FlowIntroduce instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }
}
