/*
 * Hilt entry point installed in FragmentComponent: the fragment component implements it, and
 * injectTaskSearchFragment sets the fragment's @Inject members.
 */
package com.brilalin.bizplay.collabo.task;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaskSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaskSearchFragment_GeneratedInjector {
  void injectTaskSearchFragment(TaskSearchFragment taskSearchFragment);
}
