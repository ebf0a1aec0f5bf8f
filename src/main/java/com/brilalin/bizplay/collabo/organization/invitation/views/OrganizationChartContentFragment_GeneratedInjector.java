/*
 * Declares the Hilt entry point, installed in the fragment component, through which dependencies
 * reach OrganizationChartContentFragment. Hilt calls its single method to fill that fragment's
 * injected fields.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrganizationChartContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrganizationChartContentFragment_GeneratedInjector {
  void injectOrganizationChartContentFragment(OrganizationChartContentFragment organizationChartContentFragment);
}
