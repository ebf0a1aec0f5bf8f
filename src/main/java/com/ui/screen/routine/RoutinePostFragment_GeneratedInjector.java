/*
 * Entry point installed in Hilt's fragment component, through which Hilt injects the fields of
 * RoutinePostFragment.
 */
package com.ui.screen.routine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoutinePostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoutinePostFragment_GeneratedInjector {
  void injectRoutinePostFragment(RoutinePostFragment routinePostFragment);
}
