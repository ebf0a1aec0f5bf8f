/*
 * The view component implements this interface. Hilt_ScheduleLayout.inject casts its component to
 * it and passes itself to injectScheduleLayout to fill the layout's injected fields.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.layout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleLayout.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ScheduleLayout_GeneratedInjector {
  void injectScheduleLayout(ScheduleLayout scheduleLayout);
}
