/*
 * Dagger members injector that fills the injected fields of a Walkthroughs instance from three
 * providers. create wires the providers into a new injector. injectMembers then takes a value from
 * each provider at call time. It hands the logout service and region view model factory to
 * BaseActivity_MembersInjector and sets clipboardManager through injectClipboardManager.
 */
package com.brilalin.bizplay.collabo;

import android.content.ClipboardManager;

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
public final class Walkthroughs_MembersInjector implements MembersInjector<Walkthroughs> {
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<ClipboardManager> clipboardManagerProvider;

  public Walkthroughs_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<Walkthroughs> create(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new Walkthroughs_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(Walkthroughs instance) {
    // Base class fields are set first, then the subclass field. Each get() runs at injection time,
    // so the providers' scoping decides whether instances are shared between screens.
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.Walkthroughs.clipboardManager")
  public static void injectClipboardManager(Walkthroughs instance,
      ClipboardManager clipboardManager) {
    // Plain field assignment requires clipboardManager to be visible from this package, so it
    // cannot be private.
    instance.clipboardManager = clipboardManager;
  }
}
