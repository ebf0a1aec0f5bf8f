/*
 * Entry point that Hilt's fragment component implements to fill TaskAiFilterFragment's injected
 * members from that fragment's component.
 */
package com.ui.screen.task.ai;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaskAiFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaskAiFilterFragment_GeneratedInjector {
  void injectTaskAiFilterFragment(TaskAiFilterFragment taskAiFilterFragment);
}
