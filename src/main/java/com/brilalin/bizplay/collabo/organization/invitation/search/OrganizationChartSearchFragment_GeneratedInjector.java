/*
 * Hilt entry point in the fragment component; Hilt_OrganizationChartSearchFragment casts the
 * component to this interface to inject OrganizationChartSearchFragment.
 */
package com.brilalin.bizplay.collabo.organization.invitation.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrganizationChartSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrganizationChartSearchFragment_GeneratedInjector {
  /**
   * Injects the given fragment's members from the component.
   */
  void injectOrganizationChartSearchFragment(OrganizationChartSearchFragment organizationChartSearchFragment);
}
