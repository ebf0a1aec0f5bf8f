/*
 * Entry point on the fragment component: the component implements it, so casting the component to
 * this type gives the call that fills WriteScheduleFragment's injected fields.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteScheduleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WriteScheduleFragment_GeneratedInjector {
  void injectWriteScheduleFragment(WriteScheduleFragment writeScheduleFragment);
}
