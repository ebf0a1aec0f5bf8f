/*
 * Hilt entry point installed in FragmentComponent; Hilt calls injectProjectInfoFragment with the
 * fragment component to fill the injected members of ProjectInfoFragment.
 */
package com.brilalin.bizplay.collabo.content.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectInfoFragment_GeneratedInjector {
  void injectProjectInfoFragment(ProjectInfoFragment projectInfoFragment);
}
