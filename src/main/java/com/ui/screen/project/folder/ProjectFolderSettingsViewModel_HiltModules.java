/*
 * Registers ProjectFolderSettingsViewModel with Hilt's view model lookup through two modules:
 * BindsModule, in the ViewModelComponent, puts the view model into the map of ViewModel bindings,
 * while KeyModule, in the ActivityRetainedComponent, adds a true entry to the key set. Both use
 * the same class key, so the two entries line up.
 */
package com.ui.screen.project.folder;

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
    topLevelClass = ProjectFolderSettingsViewModel.class
)
public final class ProjectFolderSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds maps the concrete class to the ViewModel type without a provider body, leaving
     * construction to the view model's own factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ProjectFolderSettingsViewModel.class)
    public abstract ViewModel binds(ProjectFolderSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ProjectFolderSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
