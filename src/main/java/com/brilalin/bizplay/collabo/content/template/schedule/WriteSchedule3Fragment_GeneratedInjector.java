/*
 * Hilt entry point in FragmentComponent; its injectWriteSchedule3Fragment, implemented by the
 * generated component, fills a WriteSchedule3Fragment's injected members.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteSchedule3Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WriteSchedule3Fragment_GeneratedInjector {
  void injectWriteSchedule3Fragment(WriteSchedule3Fragment writeSchedule3Fragment);
}
