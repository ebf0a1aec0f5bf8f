package com.brilalin.bizplay.collabo.upgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpgradeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpgradeActivity_GeneratedInjector {
  /**
   * Installed in ActivityComponent. Hilt_UpgradeActivity casts the activity component to this type
   * to inject fields.
   */
  void injectUpgradeActivity(UpgradeActivity activity);
}
