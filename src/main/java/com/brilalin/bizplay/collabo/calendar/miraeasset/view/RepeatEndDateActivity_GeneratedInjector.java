/*
 * Hilt entry point installed in ActivityComponent, so each activity component implements it;
 * calling the method fills RepeatEndDateActivity's injected members from that component's
 * bindings.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepeatEndDateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepeatEndDateActivity_GeneratedInjector {
  void injectRepeatEndDateActivity(RepeatEndDateActivity repeatEndDateActivity);
}
