/*
 * Registers NoteDetailViewModel for Hilt's view model factory. BindsModule maps the class to the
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
    topLevelClass = NoteDetailViewModel.class
)
public final class NoteDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NoteDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoteDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NoteDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence in this map marks the class as a Hilt view model.
      return true;
    }
  }
}
