/*
 * A Hilt-generated entry point installed in the activity component. Its single method lets that
 * component inject UpgradeCompleteActivity's fields.
 */
package com.brilalin.bizplay.collabo.upgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = UpgradeCompleteActivity.class
)
public interface UpgradeCompleteActivity_GeneratedInjector {
  void injectUpgradeCompleteActivity(UpgradeCompleteActivity upgradeCompleteActivity);
}
