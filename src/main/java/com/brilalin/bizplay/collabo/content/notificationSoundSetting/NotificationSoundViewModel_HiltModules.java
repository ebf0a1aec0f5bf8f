/*
 * Declares the two Dagger modules Hilt uses to expose NotificationSoundViewModel. BindsModule, in
 * the view-model component, adds the view model to Hilt's view-model map under its class key;
 * KeyModule, in the activity-retained component, adds the same class key to a key set.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting;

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
    topLevelClass = NotificationSoundViewModel.class
)
public final class NotificationSoundViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NotificationSoundViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSoundViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationSoundViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; the constant true just marks the class as present in the key
      // set.
      return true;
    }
  }
}
