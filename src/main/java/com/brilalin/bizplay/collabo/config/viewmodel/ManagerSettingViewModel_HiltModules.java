/*
 * Registers ManagerSettingViewModel with Hilt's view model maps in two parts. KeyModule, in the
 * activity-retained component, adds the class to the key set of Hilt view models. BindsModule, in
 * the ViewModel component, maps the same class key to the injected instance as a ViewModel.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ManagerSettingViewModel.class
)
public final class ManagerSettingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ManagerSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ManagerSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManagerSettingViewModel vm);
  }
}
