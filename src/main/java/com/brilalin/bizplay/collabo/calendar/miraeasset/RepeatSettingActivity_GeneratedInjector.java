/*
 * Hilt entry point in the activity component; the generated component implements
 * injectRepeatSettingActivity to fill the activity's injected members.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepeatSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepeatSettingActivity_GeneratedInjector {
  void injectRepeatSettingActivity(RepeatSettingActivity repeatSettingActivity);
}
