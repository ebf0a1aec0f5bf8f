/*
 * Registers NoteUserViewModel for Hilt's view model factory. BindsModule maps the class to the
 * instance in the view model component. KeyModule adds the class key to the key set of the
 * activity-retained component, so the factory knows the class.
 */
package com.ui.screen.note;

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
    topLevelClass = NoteUserViewModel.class
)
public final class NoteUserViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NoteUserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoteUserViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NoteUserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence in this map marks the class as a Hilt view model.
      return true;
    }
  }
}
