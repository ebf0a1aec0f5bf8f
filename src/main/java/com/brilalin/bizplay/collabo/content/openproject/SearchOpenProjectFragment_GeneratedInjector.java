/*
 * Hilt entry point installed in FragmentComponent; its single method fills the injected members of
 * a SearchOpenProjectFragment instance.
 */
package com.brilalin.bizplay.collabo.content.openproject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchOpenProjectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchOpenProjectFragment_GeneratedInjector {
  void injectSearchOpenProjectFragment(SearchOpenProjectFragment searchOpenProjectFragment);
}
