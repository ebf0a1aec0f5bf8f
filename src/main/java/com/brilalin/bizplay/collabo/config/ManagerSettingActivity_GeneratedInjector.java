/*
 * Entry point in the activity component: Hilt_ManagerSettingActivity casts the object from
 * generatedComponent() to this interface and calls injectManagerSettingActivity once to fill the
 * activity's fields.
 */
package com.brilalin.bizplay.collabo.config;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManagerSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManagerSettingActivity_GeneratedInjector {
  void injectManagerSettingActivity(ManagerSettingActivity managerSettingActivity);
}
