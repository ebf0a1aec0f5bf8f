/*
 * Hilt entry point on the activity component; Hilt_ProjectFileListActivity.inject casts the
 * component to this interface and calls injectProjectFileListActivity.
 */
package com.brilalin.bizplay.collabo.tempactivities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectFileListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProjectFileListActivity_GeneratedInjector {
  void injectProjectFileListActivity(ProjectFileListActivity projectFileListActivity);
}
