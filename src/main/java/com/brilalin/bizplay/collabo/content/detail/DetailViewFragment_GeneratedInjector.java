/*
 * Fragment-component entry point whose one method injects DetailViewFragment's members.
 */
package com.brilalin.bizplay.collabo.content.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailViewFragment_GeneratedInjector {
  void injectDetailViewFragment(DetailViewFragment detailViewFragment);
}
