/*
 * Declares the activity-component entry point that Hilt_FlowCalendarSelectionActivity casts its
 * component to, and whose single method fills a FlowCalendarSelectionActivity's fields.
 */
package com.dorroro.calendar.event.calendarselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FlowCalendarSelectionActivity.class
)
public interface FlowCalendarSelectionActivity_GeneratedInjector {
  void injectFlowCalendarSelectionActivity(FlowCalendarSelectionActivity flowCalendarSelectionActivity);
}
