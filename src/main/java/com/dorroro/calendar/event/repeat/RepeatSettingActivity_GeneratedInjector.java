/*
 * Hilt entry point installed in ActivityComponent that exposes one method to inject a
 * RepeatSettingActivity. Hilt_RepeatSettingActivity casts its component to this interface and
 * calls that method.
 */
package com.dorroro.calendar.event.repeat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RepeatSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface RepeatSettingActivity_GeneratedInjector {
    void injectRepeatSettingActivity(RepeatSettingActivity repeatSettingActivity);
}
