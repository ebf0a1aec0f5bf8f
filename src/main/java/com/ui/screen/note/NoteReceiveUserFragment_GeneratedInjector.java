/*
 * Hilt entry point in the fragment component; its one method is how Hilt injects the fields of
 * NoteReceiveUserFragment, the class named as its originating element.
 */
package com.ui.screen.note;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoteReceiveUserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoteReceiveUserFragment_GeneratedInjector {
  void injectNoteReceiveUserFragment(NoteReceiveUserFragment noteReceiveUserFragment);
}
