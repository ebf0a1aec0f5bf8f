/*
 * Sets the injected fields of a LockScreenActivity from four providers. injectMembers first sets
 * the two fields that BaseActivity declares, through BaseActivity_MembersInjector. It then sets
 * the activity's own logoutService and getFuncDeployListUseCase through the static setters here.
 * Each provider's get is called once per injectMembers call, so whether repeated injections share
 * an object depends on how each binding is scoped.
 */
package com.brilalin.bizplay.collabo.lockscreen;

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
public final class LockScreenActivity_MembersInjector implements MembersInjector<LockScreenActivity> {
  /**
   * Kept apart from logoutServiceProvider because BaseActivity and LockScreenActivity each have
   * their own LogoutService field, and each field gets its own provider.
   */
  private final Provider<LogoutService> baseLogoutServiceProvider;

  private final Provider<RegionViewModelFactory> regionViewModelFactoryProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  private final Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider;

  public LockScreenActivity_MembersInjector(Provider<LogoutService> baseLogoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    this.baseLogoutServiceProvider = baseLogoutServiceProvider;
    this.regionViewModelFactoryProvider = regionViewModelFactoryProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.getFuncDeployListUseCaseProvider = getFuncDeployListUseCaseProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<LockScreenActivity> create(
      Provider<LogoutService> baseLogoutServiceProvider,
      Provider<RegionViewModelFactory> regionViewModelFactoryProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<GetFuncDeployListUseCase> getFuncDeployListUseCaseProvider) {
    return new LockScreenActivity_MembersInjector(baseLogoutServiceProvider, regionViewModelFactoryProvider, logoutServiceProvider, getFuncDeployListUseCaseProvider);
  }

  @Override
  public void injectMembers(LockScreenActivity instance) {
    // Base class fields are set before the subclass's own fields.
    BaseActivity_MembersInjector.injectLogoutService(instance, baseLogoutServiceProvider.get());
    BaseActivity_MembersInjector.injectRegionViewModelFactory(instance, regionViewModelFactoryProvider.get());
    injectLogoutService(instance, logoutServiceProvider.get());
    injectGetFuncDeployListUseCase(instance, getFuncDeployListUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so LockScreenActivity.logoutService must not be private; the
   * annotation names the field this setter targets.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.lockscreen.LockScreenActivity.logoutService")
  public static void injectLogoutService(LockScreenActivity instance, LogoutService logoutService) {
    instance.logoutService = logoutService;
  }

  /**
   * Same direct write for getFuncDeployListUseCase, under the same visibility rule.
   */
  @InjectedFieldSignature("com.brilalin.bizplay.collabo.lockscreen.LockScreenActivity.getFuncDeployListUseCase")
  public static void injectGetFuncDeployListUseCase(LockScreenActivity instance,
      GetFuncDeployListUseCase getFuncDeployListUseCase) {
    instance.getFuncDeployListUseCase = getFuncDeployListUseCase;
  }
}
