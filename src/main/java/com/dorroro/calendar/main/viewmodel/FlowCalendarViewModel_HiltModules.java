/*
 * Registers FlowCalendarViewModel with Hilt's view model maps in two parts, each keyed by the view
 * model class.
 */
package com.dorroro.calendar.main.viewmodel;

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

@OriginatingElement(
    topLevelClass = FlowCalendarViewModel.class
)
public final class FlowCalendarViewModel_HiltModules {
  /**
   * Adds the class to the key set in the activity-retained component. The true value only marks
   * membership.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FlowCalendarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the view model as a ViewModel in the view-model component's map, so Hilt's factory can
   * build it by class.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FlowCalendarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FlowCalendarViewModel vm);
  }
}
