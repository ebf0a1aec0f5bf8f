/*
 * Dagger members injector that sets the logoutService field on a MyProfileViewFragment that
 * already exists. The injector is built from one Provider, and injectMembers is then called on
 * each instance. injectMembers asks the provider for a LogoutService and hands it to the static
 * setter, which writes the field directly.
 */
package com.brilalin.bizplay.collabo.config.profile;

import com.brilalin.bizplay.collabo.comm.util.LogoutService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyProfileViewFragment_MembersInjector implements MembersInjector<MyProfileViewFragment> {
  public final Provider<LogoutService> logoutServiceProvider;

  public MyProfileViewFragment_MembersInjector(Provider<LogoutService> logoutServiceProvider) {
    this.logoutServiceProvider = logoutServiceProvider;
  }

  public static MembersInjector<MyProfileViewFragment> create(
      Provider<LogoutService> logoutServiceProvider) {
    return new MyProfileViewFragment_MembersInjector(logoutServiceProvider);
  }

  @Override
  public void injectMembers(MyProfileViewFragment instance) {
    // Provider.get runs on every injection, so whether fragments share one LogoutService depends
    // on how that binding is scoped.
    injectLogoutService(instance, logoutServiceProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.config.profile.MyProfileViewFragment.logoutService")
  public static void injectLogoutService(MyProfileViewFragment instance,
      LogoutService logoutService) {
    instance.logoutService = logoutService;
  }
}
