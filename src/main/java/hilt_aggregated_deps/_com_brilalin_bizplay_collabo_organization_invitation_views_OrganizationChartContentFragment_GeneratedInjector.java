package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the OrganizationChartContentFragment_GeneratedInjector entry point with
 * FragmentComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.organization.invitation.views.OrganizationChartContentFragment_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_organization_invitation_views_OrganizationChartContentFragment_GeneratedInjector {
}
