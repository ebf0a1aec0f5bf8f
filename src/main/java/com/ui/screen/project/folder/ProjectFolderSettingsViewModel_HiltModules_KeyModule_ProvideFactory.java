/*
 * Dagger Factory for the KeyModule key-set entry: get and the static provide both return
 * ProjectFolderSettingsViewModel_HiltModules.KeyModule.provide, which is always true. The factory
 * holds no state, so create hands out one shared instance kept in InstanceHolder, whose field is
 * set when that holder class is first used.
 */
package com.ui.screen.project.folder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProjectFolderSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the boolean result into the Boolean that Factory requires.
    return provide();
  }

  public static ProjectFolderSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ProjectFolderSettingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProjectFolderSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectFolderSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProjectFolderSettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
