/*
 * Declares the fragment-component entry point that Hilt_DetailFlowCalendarEventFragment casts
 * generatedComponent() to during attach, and whose method fills the fragment's fields.
 */
package com.dorroro.calendar.event.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DetailFlowCalendarEventFragment.class
)
public interface DetailFlowCalendarEventFragment_GeneratedInjector {
  void injectDetailFlowCalendarEventFragment(DetailFlowCalendarEventFragment detailFlowCalendarEventFragment);
}
