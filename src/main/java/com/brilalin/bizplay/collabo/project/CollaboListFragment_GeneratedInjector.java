/*
 * Hilt entry point, installed in the fragment component, whose one method fills the injected
 * members of a CollaboListFragment instance handed to it.
 */
package com.brilalin.bizplay.collabo.project;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollaboListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollaboListFragment_GeneratedInjector {
  void injectCollaboListFragment(CollaboListFragment collaboListFragment);
}
