package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs UserInvitationViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_organization_invitation_viewmodel_UserInvitationViewModel_HiltModules_KeyModule {
}
