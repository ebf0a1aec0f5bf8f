/*
 * Hilt entry point in the activity component; Hilt calls its one method to inject the fields of
 * NoteWriteActivity.
 */
package com.ui.screen.note;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoteWriteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NoteWriteActivity_GeneratedInjector {
  void injectNoteWriteActivity(NoteWriteActivity noteWriteActivity);
}
