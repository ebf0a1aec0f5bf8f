/*
 * Hilt entry point in the fragment component; calling injectWebDashboardFragment fills the
 * fragment's injected members from that component.
 */
package com.brilalin.bizplay.collabo.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebDashboardFragment_GeneratedInjector {
  void injectWebDashboardFragment(WebDashboardFragment webDashboardFragment);
}
