package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the BaseUserInvitationActivity_GeneratedInjector entry point with ActivityComponent;
 * the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.organization.invitation.views.BaseUserInvitationActivity_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_organization_invitation_views_BaseUserInvitationActivity_GeneratedInjector {
}
