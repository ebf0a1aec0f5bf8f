/*
 * Hilt entry point installed in FragmentComponent; the generated component implements
 * injectSearchListFragment, which fills the injected members of a SearchListFragment.
 */
package com.brilalin.bizplay.collabo.content.searchlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchListFragment_GeneratedInjector {
  void injectSearchListFragment(SearchListFragment searchListFragment);
}
