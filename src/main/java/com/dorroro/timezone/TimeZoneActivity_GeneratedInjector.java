/*
 * Entry point installed in the activity component; its one method injects the members of a
 * TimeZoneActivity and is called from Hilt_TimeZoneActivity.inject.
 */
package com.dorroro.timezone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimeZoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TimeZoneActivity_GeneratedInjector {
  void injectTimeZoneActivity(TimeZoneActivity timeZoneActivity);
}
