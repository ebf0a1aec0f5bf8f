/*
 * Declares the Hilt entry point in the FragmentComponent through which
 * TaskSettingsBottomSheetDialogFragment gets its fields. The base class calls it once, on its
 * first attach.
 */
package com.brilalin.bizplay.collabo.content.template.task.tasksettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaskSettingsBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaskSettingsBottomSheetDialogFragment_GeneratedInjector {
  void injectTaskSettingsBottomSheetDialogFragment(TaskSettingsBottomSheetDialogFragment taskSettingsBottomSheetDialogFragment);
}
