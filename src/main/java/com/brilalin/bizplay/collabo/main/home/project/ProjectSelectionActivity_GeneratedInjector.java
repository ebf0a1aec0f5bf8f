/*
 * Hilt entry point installed in the activity component; the base class casts that component to
 * this interface and calls the method to fill the injected members of ProjectSelectionActivity.
 */
package com.brilalin.bizplay.collabo.main.home.project;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProjectSelectionActivity_GeneratedInjector {
  void injectProjectSelectionActivity(ProjectSelectionActivity projectSelectionActivity);
}
