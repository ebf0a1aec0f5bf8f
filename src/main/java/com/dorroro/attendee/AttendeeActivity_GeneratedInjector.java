/*
 * Declares the activity-component entry point that Hilt_AttendeeActivity casts its component to,
 * so that it can fill an AttendeeActivity's injected fields.
 */
package com.dorroro.attendee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AttendeeActivity.class
)
public interface AttendeeActivity_GeneratedInjector {
  void injectAttendeeActivity(AttendeeActivity uiComponent);
}
