/*
 * Registers RepeatEndDateViewModel with Hilt's view model factory: one module binds the instance
 * into the view model map, the other adds its class to the key set.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel;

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
    topLevelClass = RepeatEndDateViewModel.class
)
public final class RepeatEndDateViewModel_HiltModules {
  /**
   * The map entry is keyed by the view model class, which is how the factory finds it.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RepeatEndDateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RepeatEndDateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RepeatEndDateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
