/*
 * Hilt entry point installed in ActivityComponent: each activity component implements this
 * interface, and its one method fills WriteCalendarEventActivity's injected members from that
 * component's bindings.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteCalendarEventActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WriteCalendarEventActivity_GeneratedInjector {
  void injectWriteCalendarEventActivity(WriteCalendarEventActivity writeCalendarEventActivity);
}
