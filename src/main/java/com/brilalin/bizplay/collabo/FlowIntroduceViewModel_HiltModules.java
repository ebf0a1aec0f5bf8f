/*
 * Registers FlowIntroduceViewModel with Hilt's view model lookup in two parts. One module binds
 * the class as a ViewModel keyed by its class, and the other marks that key as present.
 */
package com.brilalin.bizplay.collabo;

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
    topLevelClass = FlowIntroduceViewModel.class
)
public final class FlowIntroduceViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, where the view model instance itself is bound.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FlowIntroduceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FlowIntroduceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FlowIntroduceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker: the key set records which classes are injectable view models.
      return true;
    }
  }
}
