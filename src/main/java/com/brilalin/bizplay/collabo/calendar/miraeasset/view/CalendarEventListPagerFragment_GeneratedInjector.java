/*
 * Hilt entry point in the fragment component. Its one method injects the dependencies of a
 * CalendarEventListPagerFragment, the class named by its originating element annotation.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarEventListPagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarEventListPagerFragment_GeneratedInjector {
  void injectCalendarEventListPagerFragment(CalendarEventListPagerFragment calendarEventListPagerFragment);
}
