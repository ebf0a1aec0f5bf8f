/*
 * Holds one Provider for each dependency. Each injectMembers call asks every provider for a value
 * and writes it into the given activity. create is a static factory equivalent to the constructor.
 */
package com.brilalin.bizplay.collabo.sign;

import android.view.inputmethod.InputMethodManager;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity_MembersInjector;
import com.brilalin.bizplay.collabo.comm.util.LogoutService;
import com.brilalin.bizplay.collabo.status.RegionViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector for SelectSignTypeActivity: fills the two fields inherited from
 * BaseActivity through BaseActivity_MembersInjector, then its own inputMethodManager field.
 */
@DaggerGenerated
@QualifierMetadata
public final class SelectSignTypeActivity_MembersInjector implements MembersInjector<SelectSignTypeActivity> {
  /**
   * get() is called on every injectMembers, so whether activities share one instance depends on
   * how each provider is bound.
   */
  public final Provider<LogoutService> logoutServiceProvider;

  public final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  public final Provider<InputMethodManager> inputMethodManagerProvider;

  public SelectSignTypeActivity_MembersInjector(Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<SelectSignTypeActivity> create(
      Provider<LogoutService> logoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new SelectSignTypeActivity_MembersInjector(logoutServiceProvider, regionViewModelFactoryProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(SelectSignTypeActivity instance) {
    // The base-class fields are filled first through BaseActivity's injector, and then this
    // class's own field.
    BaseActivity_MembersInjector.injectLogoutService(instance, logoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  /**
   * Assigns the field directly, so inputMethodManager must stay non-private for this injector to
   * compile.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.sign.SelectSignTypeActivity.inputMethodManager")
  public static void injectInputMethodManager(SelectSignTypeActivity instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }
}
