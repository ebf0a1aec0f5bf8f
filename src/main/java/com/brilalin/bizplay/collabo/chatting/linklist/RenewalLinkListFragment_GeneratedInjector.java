/*
 * Entry point installed in the fragment component. Hilt_RenewalLinkListFragment.inject casts the
 * component to this interface and calls injectRenewalLinkListFragment on the fragment.
 */
package com.brilalin.bizplay.collabo.chatting.linklist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewalLinkListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenewalLinkListFragment_GeneratedInjector {
  void injectRenewalLinkListFragment(RenewalLinkListFragment renewalLinkListFragment);
}
