/*
 * Hooks CopySearchListViewModel into Hilt's ViewModel lookup. The key-set entry in
 * ActivityRetainedComponent tells Hilt the class is one of its own, and the map entry in
 * ViewModelComponent supplies the instance.
 */
package com.brilalin.bizplay.collabo.copy.model;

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
    topLevelClass = CopySearchListViewModel.class
)
public final class CopySearchListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Keyed by the same class as KeyModule; if the keys differed, the factory could not reach this
     * instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CopySearchListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CopySearchListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CopySearchListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
