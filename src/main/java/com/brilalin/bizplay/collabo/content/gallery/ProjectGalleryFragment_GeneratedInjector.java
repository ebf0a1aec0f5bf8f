/*
 * Hilt entry point installed in FragmentComponent; Hilt calls injectProjectGalleryFragment with
 * the fragment component to fill the injected members of ProjectGalleryFragment.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectGalleryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProjectGalleryFragment_GeneratedInjector {
  void injectProjectGalleryFragment(ProjectGalleryFragment projectGalleryFragment);
}
