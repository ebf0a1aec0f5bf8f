/*
 * Registers DetailEventViewModel with Hilt's view model lookup through two map entries keyed
 * lazily by the class. BindsModule places the instance into the view-model component's map.
 * KeyModule adds the class to the key set held by the activity-retained component.
 */
package com.dorroro.calendar.event.detail;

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

@OriginatingElement(topLevelClass = DetailEventViewModel.class)
public final class DetailEventViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DetailEventViewModel.class)
    public abstract ViewModel binds(DetailEventViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DetailEventViewModel.class)
    public static boolean provide() {
      // The entry value is always true; what counts is that the key appears in the key set.
      return true;
    }
  }
}
