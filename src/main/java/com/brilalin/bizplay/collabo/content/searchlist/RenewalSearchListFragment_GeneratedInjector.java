/*
 * Hilt entry point installed in the fragment component. Its one method injects the fields of a
 * RenewalSearchListFragment, and OriginatingElement ties this interface to that fragment class.
 */
package com.brilalin.bizplay.collabo.content.searchlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewalSearchListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenewalSearchListFragment_GeneratedInjector {
  void injectRenewalSearchListFragment(RenewalSearchListFragment renewalSearchListFragment);
}
