/*
 * Entry point in ActivityComponent through which Hilt fills the fields of CreateProjectActivity
 * that are marked for injection.
 */
package com.brilalin.bizplay.collabo.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateProjectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateProjectActivity_GeneratedInjector {
  /**
   * Until this runs, those fields are unset.
   */
  void injectCreateProjectActivity(CreateProjectActivity createProjectActivity);
}
