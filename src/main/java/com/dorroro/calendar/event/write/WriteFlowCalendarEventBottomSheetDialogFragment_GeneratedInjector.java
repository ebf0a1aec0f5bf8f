/*
 * Declares the fragment-component entry point that the Hilt fragment base class casts its
 * component to inside inject, so the component can fill the bottom sheet fragment's fields.
 */
package com.dorroro.calendar.event.write;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteFlowCalendarEventBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WriteFlowCalendarEventBottomSheetDialogFragment_GeneratedInjector {
  /**
   * Takes the concrete fragment type, which is why inject casts itself before it calls this
   * method.
   */
  void injectWriteFlowCalendarEventBottomSheetDialogFragment(
      WriteFlowCalendarEventBottomSheetDialogFragment writeFlowCalendarEventBottomSheetDialogFragment);
}
