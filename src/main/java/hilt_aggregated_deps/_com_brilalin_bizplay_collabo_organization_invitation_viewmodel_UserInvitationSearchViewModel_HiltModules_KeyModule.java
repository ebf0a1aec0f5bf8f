package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs UserInvitationSearchViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationSearchViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_organization_invitation_viewmodel_UserInvitationSearchViewModel_HiltModules_KeyModule {
}
