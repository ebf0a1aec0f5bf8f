/*
 * Hilt entry point in the fragment component; Hilt calls its one method to inject the fields of a
 * RoutineInfoFragment.
 */
package com.ui.screen.routine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoutineInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoutineInfoFragment_GeneratedInjector {
  void injectRoutineInfoFragment(RoutineInfoFragment routineInfoFragment);
}
