/*
 * Registers DevSettingViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into a ViewModel map in ViewModelComponent. KeyModule adds the class key, mapped to
 * true, to a key set in ActivityRetainedComponent. Both use LazyClassKey on the same class, so the
 * two entries share one key.
 */
package com.brilalin.bizplay.collabo.feature.devsetting;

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
    topLevelClass = DevSettingViewModel.class
)
public final class DevSettingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DevSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DevSettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DevSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
