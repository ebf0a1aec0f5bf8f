/*
 * Hilt entry point in the activity component. Its method injects the dependencies of a
 * CalendarEventAttendeesActivity, the class that Hilt's base class of that activity serves.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarEventAttendeesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalendarEventAttendeesActivity_GeneratedInjector {
  void injectCalendarEventAttendeesActivity(CalendarEventAttendeesActivity calendarEventAttendeesActivity);
}
