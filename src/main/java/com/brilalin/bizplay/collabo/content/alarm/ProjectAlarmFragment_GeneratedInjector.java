/*
 * Fragment-component entry point whose method sets the @Inject members of a ProjectAlarmFragment
 * instance.
 */
package com.brilalin.bizplay.collabo.content.alarm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectAlarmFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectAlarmFragment_GeneratedInjector {
  void injectProjectAlarmFragment(ProjectAlarmFragment projectAlarmFragment);
}
