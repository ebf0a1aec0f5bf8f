/*
 * Hilt entry point installed in the fragment component; Hilt_NoteListFragment calls it to inject
 * NoteListFragment.
 */
package com.brilalin.bizplay.collabo.note;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoteListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoteListFragment_GeneratedInjector {
  void injectNoteListFragment(NoteListFragment noteListFragment);
}
