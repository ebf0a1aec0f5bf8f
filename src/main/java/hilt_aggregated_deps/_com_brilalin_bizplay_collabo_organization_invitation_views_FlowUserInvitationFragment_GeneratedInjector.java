package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the FlowUserInvitationFragment_GeneratedInjector entry point with FragmentComponent;
 * the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.organization.invitation.views.FlowUserInvitationFragment_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_organization_invitation_views_FlowUserInvitationFragment_GeneratedInjector {
}
