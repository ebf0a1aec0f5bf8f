/*
 * Hilt entry point installed in FragmentComponent whose one method member-injects a
 * ProjectFileListFragment instance, filling any @Inject members it declares.
 */
package com.brilalin.bizplay.collabo.content.file;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectFileListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectFileListFragment_GeneratedInjector {
  void injectProjectFileListFragment(ProjectFileListFragment projectFileListFragment);
}
