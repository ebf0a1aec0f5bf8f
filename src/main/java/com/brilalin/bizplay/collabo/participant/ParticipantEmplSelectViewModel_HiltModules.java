/*
 * Registers ParticipantEmplSelectViewModel with Hilt's view-model factory in two parts.
 * BindsModule puts the view model into the view-model map of the ViewModel component. KeyModule
 * adds its class key to the key set of the activity-retained component.
 */
package com.brilalin.bizplay.collabo.participant;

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
    topLevelClass = ParticipantEmplSelectViewModel.class
)
public final class ParticipantEmplSelectViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ParticipantEmplSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ParticipantEmplSelectViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ParticipantEmplSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean itself is not used. Only the presence of the class key in the set matters,
      // because it marks the view model as one Hilt can build.
      return true;
    }
  }
}
