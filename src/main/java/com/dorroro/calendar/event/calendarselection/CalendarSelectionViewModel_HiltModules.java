/*
 * Registers CalendarSelectionViewModel with Hilt's view model lookup through two map entries keyed
 * lazily by the class. BindsModule puts the instance into the view-model component's map.
 * KeyModule records the class in the key set held by the activity-retained component.
 */
package com.dorroro.calendar.event.calendarselection;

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

@OriginatingElement(topLevelClass = CalendarSelectionViewModel.class)
public final class CalendarSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CalendarSelectionViewModel.class)
    public abstract ViewModel binds(CalendarSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CalendarSelectionViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the key matters, because it marks the class
      // as injectable.
      return true;
    }
  }
}
