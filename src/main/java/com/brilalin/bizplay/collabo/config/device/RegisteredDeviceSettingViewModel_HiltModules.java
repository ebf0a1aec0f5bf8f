/*
 * Hilt modules that register RegisteredDeviceSettingViewModel in Hilt's view model map.
 * BindsModule, installed in the view model component, binds the concrete class into the ViewModel
 * map under its class key. KeyModule, installed in the activity-retained component, adds the same
 * class key to the key set with the value true, marking the class as a Hilt view model.
 */
package com.brilalin.bizplay.collabo.config.device;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RegisteredDeviceSettingViewModel.class
)
public final class RegisteredDeviceSettingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RegisteredDeviceSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisteredDeviceSettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RegisteredDeviceSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
