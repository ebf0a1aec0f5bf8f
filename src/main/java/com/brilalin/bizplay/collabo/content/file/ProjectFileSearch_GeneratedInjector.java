/*
 * Hilt entry point installed in ActivityComponent whose single method fills ProjectFileSearch's
 * @Inject members, such as the InputMethodManager used in finish.
 */
package com.brilalin.bizplay.collabo.content.file;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectFileSearch.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProjectFileSearch_GeneratedInjector {
  void injectProjectFileSearch(ProjectFileSearch projectFileSearch);
}
