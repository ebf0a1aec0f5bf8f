/*
 * Hilt entry point in the fragment component; Hilt_FlowUserSearchFragment casts the component to
 * it to inject FlowUserSearchFragment.
 */
package com.brilalin.bizplay.collabo.organization.invitation.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlowUserSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlowUserSearchFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members.
   */
  void injectFlowUserSearchFragment(FlowUserSearchFragment flowUserSearchFragment);
}
