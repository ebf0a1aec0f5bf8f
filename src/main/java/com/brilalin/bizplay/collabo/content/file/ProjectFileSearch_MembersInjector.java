/*
 * Fills the injectable fields of a ProjectFileSearch instance. injectMembers first sets the two
 * fields inherited from BaseActivity through BaseActivity_MembersInjector, the logout service and
 * the region view model factory, then sets the activity's own imm field. Each call asks every
 * provider for a value, so provider scoping decides whether instances share those objects.
 */
package com.brilalin.bizplay.collabo.content.file;

import android.view.inputmethod.InputMethodManager;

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
public final class ProjectFileSearch_MembersInjector implements MembersInjector<ProjectFileSearch> {
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<InputMethodManager> immProvider;

  public ProjectFileSearch_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<InputMethodManager> immProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.immProvider = immProvider;
  }

  /**
   * Only stores the providers; no value is resolved until injectMembers runs.
   */
  public static MembersInjector<ProjectFileSearch> create(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<InputMethodManager> immProvider) {
    return new ProjectFileSearch_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, immProvider);
  }

  @Override
  public void injectMembers(ProjectFileSearch instance) {
    // If a provider throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectImm(instance, immProvider.get());
  }

  /**
   * Writes the field directly, so imm must be accessible from this package; the signature
   * annotation names the exact field written.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.content.file.ProjectFileSearch.imm")
  public static void injectImm(ProjectFileSearch instance, InputMethodManager imm) {
    instance.imm = imm;
  }
}
