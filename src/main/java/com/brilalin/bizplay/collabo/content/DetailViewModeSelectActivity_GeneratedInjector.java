/*
 * Entry point in the activity component through which a DetailViewModeSelectActivity instance
 * receives its @Inject members.
 */
package com.brilalin.bizplay.collabo.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailViewModeSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailViewModeSelectActivity_GeneratedInjector {
  void injectDetailViewModeSelectActivity(DetailViewModeSelectActivity detailViewModeSelectActivity);
}
