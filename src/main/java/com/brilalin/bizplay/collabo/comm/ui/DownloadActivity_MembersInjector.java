/*
 * Dagger members injector that fills DownloadActivity's injected fields from three providers.
 * injectMembers first sets the two inherited BaseActivity fields through
 * BaseActivity_MembersInjector, then sets downloadManager. Each provider's get() is called once
 * per injectMembers call, and create only wraps the providers in a new injector.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.app.DownloadManager;

import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.status.RegionViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DownloadActivity_MembersInjector implements MembersInjector<DownloadActivity> {
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<DownloadManager> downloadManagerProvider;

  public DownloadActivity_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<DownloadActivity> create(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadActivity_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(DownloadActivity instance) {
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    // Inherited fields are set first, then this class's own field, so a subclass sees a fully
    // injected base before its own members.
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes. Dagger assigns the field directly, which is
   * why downloadManager cannot be private.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.ui.DownloadActivity.downloadManager")
  public static void injectDownloadManager(DownloadActivity instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
