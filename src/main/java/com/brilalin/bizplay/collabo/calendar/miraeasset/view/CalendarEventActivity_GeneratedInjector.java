/*
 * Hilt entry point installed in the activity component. Its one method injects the dependencies of
 * a CalendarEventActivity, the class named as its originating element.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarEventActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalendarEventActivity_GeneratedInjector {
  void injectCalendarEventActivity(CalendarEventActivity calendarEventActivity);
}
