/*
 * Fills WebBrowser's injectable fields from four providers. Each injectMembers call asks every
 * provider for a value once, in a fixed order. The logout service and region view-model factory go
 * through BaseActivity's injector. The download manager goes through DownloadActivity's injector.
 * The clipboard manager goes through this class's own static setter.
 */
package com.brilalin.bizplay.collabo.web;

import android.app.DownloadManager;
import android.content.ClipboardManager;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity_MembersInjector;
import com.brilalin.bizplay.collabo.comm.ui.DownloadActivity_MembersInjector;
import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.status.RegionViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebBrowser_MembersInjector implements MembersInjector<WebBrowser> {
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<DownloadManager> downloadManagerProvider;

  public final Provider<ClipboardManager> clipboardManagerProvider;

  // Only stores the providers and calls none of them, so no dependency is obtained until
  // injectMembers runs.
  public WebBrowser_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  // Static factory that matches the constructor and takes the providers in the same order.
  public static MembersInjector<WebBrowser> create(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new WebBrowser_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, downloadManagerProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(WebBrowser instance) {
    // The fields handled by BaseActivity's and DownloadActivity's injectors are set first, then
    // the clipboard field declared on WebBrowser itself.
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    DownloadActivity_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  // Writes the field directly, so clipboardManager must be accessible from this package. It can
  // also be called on its own to set only that field.
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.web.WebBrowser.clipboardManager")
  public static void injectClipboardManager(WebBrowser instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
