/*
 * Registers ImageMultiSelectViewModel with Hilt's view-model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class to the key set of injectable view
 * models. BindsModule, installed in the view-model component, maps the same class key to the
 * constructed instance, so both entries must use the same class key.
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
    topLevelClass = ImageMultiSelectViewModel.class
)
public final class ImageMultiSelectViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ImageMultiSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning of its own; only the key's presence in the set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ImageMultiSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImageMultiSelectViewModel vm);
  }
}
