/*
 * Fills the injectable fields of a ProjectPictureView. It sets the two fields declared on
 * BaseActivity through BaseActivity_MembersInjector, then sets the activity's own
 * okHttpClientUtils field. injectMembers reads each provider once per call, so injecting the same
 * activity twice overwrites the fields with whatever the providers return the second time.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity_MembersInjector;
import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.status.RegionViewModelFactory;

import core.data.retrofit.httpclients.OkHttpClientUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProjectPictureView_MembersInjector implements MembersInjector<ProjectPictureView> {
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<OkHttpClientUtils> okHttpClientUtilsProvider;

  public ProjectPictureView_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<OkHttpClientUtils> okHttpClientUtilsProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.okHttpClientUtilsProvider = okHttpClientUtilsProvider;
  }

  public static MembersInjector<ProjectPictureView> create(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<OkHttpClientUtils> okHttpClientUtilsProvider) {
    return new ProjectPictureView_MembersInjector(logoutServiceProvider,
        regionViewModelFactoryProvider, okHttpClientUtilsProvider);
  }

  @Override
  public void injectMembers(ProjectPictureView instance) {
    // Base-class fields are set before the subclass field, following the superclass-first order of
    // field injection.
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectOkHttpClientUtils(instance, okHttpClientUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so okHttpClientUtils cannot be private. The annotation records the
   * field's fully qualified name for Dagger.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView.okHttpClientUtils")
  public static void injectOkHttpClientUtils(ProjectPictureView instance,
      OkHttpClientUtils okHttpClientUtils) {
    instance.okHttpClientUtils = okHttpClientUtils;
  }
}
