/*
 * Hilt entry point installed in the fragment component. Its single method injects the dependencies
 * of a CalendarEventListFragment, named as its originating element.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalendarEventListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalendarEventListFragment_GeneratedInjector {
  void injectCalendarEventListFragment(CalendarEventListFragment calendarEventListFragment);
}
