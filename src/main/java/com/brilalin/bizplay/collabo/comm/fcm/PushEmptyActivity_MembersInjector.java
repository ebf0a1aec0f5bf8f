/*
 * Fills PushEmptyActivity's fields in two layers. injectMembers first sets the two fields declared
 * on BaseActivity through BaseActivity_MembersInjector, then sets the three fields declared on
 * PushEmptyActivity through the static methods below. The constructor and create store one
 * Provider per dependency. Every injectMembers call does a fresh get() on each of the five
 * providers.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import android.app.ActivityManager;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PushEmptyActivity_MembersInjector implements MembersInjector<PushEmptyActivity> {
  // Feeds BaseActivity's LogoutService field, while logoutServiceProvider feeds
  // PushEmptyActivity's own field. get() is called separately on each, so whether the two fields
  // share one object depends on how LogoutService is bound.
  public final Provider<LogoutService> baseLogoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<ActivityManager> activityManagerProvider;

  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  // The superclass dependencies come first in the parameter list, matching the order in which
  // injectMembers uses them.
  public PushEmptyActivity_MembersInjector(Provider<LogoutService> baseLogoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.baseLogoutServiceProvider = baseLogoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  public static MembersInjector<PushEmptyActivity> create(
      Provider<LogoutService> baseLogoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new PushEmptyActivity_MembersInjector(baseLogoutServiceProvider, regionViewModelFactoryProvider, activityManagerProvider, logoutServiceProvider, getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(PushEmptyActivity instance) {
    // Superclass fields are set before the subclass ones, so BaseActivity's fields are already in
    // place when PushEmptyActivity's fields are written. If a provider throws, every field after
    // it stays unset.
    BaseActivity_MembersInjector.injectLogoutService(instance, baseLogoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectLogoutService(instance, logoutServiceProvider.get());
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.fcm.PushEmptyActivity.activityManager")
  public static void injectActivityManager(PushEmptyActivity instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.fcm.PushEmptyActivity.logoutService")
  public static void injectLogoutService(PushEmptyActivity instance, LogoutService logoutService) {
    // The parameter type is PushEmptyActivity, so this writes the subclass's field, not the one
    // that BaseActivity_MembersInjector.injectLogoutService fills.
    instance.logoutService = logoutService;
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.fcm.PushEmptyActivity.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(PushEmptyActivity instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    // Last field set. PushEmptyActivity.onCreate calls getFuncDeployListUseCase.invoke, so this
    // injection must have run before onCreate reaches that call.
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
