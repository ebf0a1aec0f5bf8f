/*
 * Declares the Hilt entry point, installed in the fragment component, through which a built
 * component injects the fields of a given FlowCalendarFragment.
 */
package com.dorroro.calendar.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlowCalendarFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FlowCalendarFragment_GeneratedInjector {
  void injectFlowCalendarFragment(FlowCalendarFragment flowCalendarFragment);
}
