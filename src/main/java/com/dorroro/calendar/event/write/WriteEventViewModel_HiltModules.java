/*
 * Registers WriteEventViewModel with Hilt through two modules: one binds it into the ViewModel map
 * of the view model component, and the other adds its class to the key set of the activity
 * retained component.
 */
package com.dorroro.calendar.event.write;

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
    topLevelClass = WriteEventViewModel.class
)
public final class WriteEventViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the view model's class key to the injected instance, exposed as ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(
        WriteEventViewModel.class
    )
    public abstract ViewModel binds(WriteEventViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(
        WriteEventViewModel.class
    )
    public static boolean provide() {
      // The true value only marks the key as present.
      return true;
    }
  }
}
