/*
 * Hilt entry point installed in ActivityComponent that declares the injection method for
 * RenewalProjectFolderSettingsActivity; Hilt_RenewalProjectFolderSettingsActivity.inject casts the
 * activity's component to this interface to call it.
 */
package com.ui.screen.project.folder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewalProjectFolderSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RenewalProjectFolderSettingsActivity_GeneratedInjector {
  void injectRenewalProjectFolderSettingsActivity(
      RenewalProjectFolderSettingsActivity renewalProjectFolderSettingsActivity);
}
