/*
 * Hilt entry point in the fragment component; its one method is how Hilt injects the fields of
 * NoteUserSearchFragment, the class named as its originating element.
 */
package com.ui.screen.note;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoteUserSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoteUserSearchFragment_GeneratedInjector {
  void injectNoteUserSearchFragment(NoteUserSearchFragment noteUserSearchFragment);
}
