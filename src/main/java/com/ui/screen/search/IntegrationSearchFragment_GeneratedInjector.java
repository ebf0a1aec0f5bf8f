/*
 * Entry point that Hilt's fragment component implements to fill IntegrationSearchFragment's
 * injected members from that fragment's component.
 */
package com.ui.screen.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntegrationSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntegrationSearchFragment_GeneratedInjector {
  void injectIntegrationSearchFragment(IntegrationSearchFragment integrationSearchFragment);
}
