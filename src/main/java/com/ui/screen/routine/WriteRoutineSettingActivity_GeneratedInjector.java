/*
 * Entry point that Hilt's activity component implements to fill WriteRoutineSettingActivity's
 * injected members from that activity's own component.
 */
package com.ui.screen.routine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteRoutineSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WriteRoutineSettingActivity_GeneratedInjector {
  void injectWriteRoutineSettingActivity(WriteRoutineSettingActivity writeRoutineSettingActivity);
}
