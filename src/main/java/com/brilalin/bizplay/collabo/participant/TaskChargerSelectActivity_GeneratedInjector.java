/*
 * Declares the Hilt entry point, installed in the activity component, through which dependencies
 * reach TaskChargerSelectActivity. Hilt calls its single method to fill the activity's injected
 * fields.
 */
package com.brilalin.bizplay.collabo.participant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaskChargerSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TaskChargerSelectActivity_GeneratedInjector {
  void injectTaskChargerSelectActivity(TaskChargerSelectActivity taskChargerSelectActivity);
}
