/*
 * Hilt entry point in the fragment component. Its method injects the dependencies of a
 * CalendarFragment2, the class named as originating element.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarFragment2_GeneratedInjector {
  void injectCalendarFragment2(CalendarFragment2 calendarFragment2);
}
