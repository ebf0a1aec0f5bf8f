/*
 * Entry point on the activity component: the component implements it, so casting the component to
 * this type gives the call that fills WriteScheduleActivity's injected fields.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteScheduleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WriteScheduleActivity_GeneratedInjector {
  void injectWriteScheduleActivity(WriteScheduleActivity writeScheduleActivity);
}
