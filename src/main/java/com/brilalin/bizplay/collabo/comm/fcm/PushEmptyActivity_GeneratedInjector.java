/*
 * Hilt entry point in the activity component. Calling injectPushEmptyActivity fills the injected
 * fields of a PushEmptyActivity instance.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushEmptyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PushEmptyActivity_GeneratedInjector {
  void injectPushEmptyActivity(PushEmptyActivity pushEmptyActivity);
}
