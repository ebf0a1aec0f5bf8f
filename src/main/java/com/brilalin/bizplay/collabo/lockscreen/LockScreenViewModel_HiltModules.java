/*
 * Makes LockScreenViewModel findable by class. KeyModule puts its class key into a boolean-valued
 * key set in the activity-retained component, where true just marks membership. BindsModule binds
 * the same class key to the LockScreenViewModel instance as a ViewModel in the view model
 * component.
 */
package com.brilalin.bizplay.collabo.lockscreen;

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
    topLevelClass = LockScreenViewModel.class
)
public final class LockScreenViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LockScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LockScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LockScreenViewModel vm);
  }
}
