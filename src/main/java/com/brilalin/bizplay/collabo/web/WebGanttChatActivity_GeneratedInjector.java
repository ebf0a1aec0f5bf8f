/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * WebGanttChatActivity instance receives its injected members.
 */
package com.brilalin.bizplay.collabo.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebGanttChatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebGanttChatActivity_GeneratedInjector {
  void injectWebGanttChatActivity(WebGanttChatActivity webGanttChatActivity);
}
