/*
 * Hooks RenewalImageMultiSelectViewModel into Hilt's view-model lookup through two modules.
 * KeyModule, in the activity-retained component, puts the class into the key set that marks view
 * models as injectable. BindsModule, in the view-model component, binds the same class key to the
 * injected instance, so the two keys have to stay identical.
 */
package com.brilalin.bizplay.collabo.imagepicker.viewmodel;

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

/**
 * This module is used to contribute to the map of {@link androidx.lifecycle.ViewModel}s in the
 * {@link dagger.hilt.android.components.ViewModelComponent}.
 */
@OriginatingElement(
    topLevelClass = RenewalImageMultiSelectViewModel.class
)
public final class RenewalImageMultiSelectViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RenewalImageMultiSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is only a marker; it is the key's membership in the set that counts.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RenewalImageMultiSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RenewalImageMultiSelectViewModel vm);
  }
}
