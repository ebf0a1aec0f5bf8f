/*
 * Hilt entry point in ActivityComponent; injectAttendList, implemented by the generated component,
 * fills an AttendList's injected members.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttendList.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AttendList_GeneratedInjector {
  void injectAttendList(AttendList attendList);
}
