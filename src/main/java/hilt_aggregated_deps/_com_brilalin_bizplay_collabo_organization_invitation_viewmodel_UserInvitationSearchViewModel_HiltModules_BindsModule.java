package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs UserInvitationSearchViewModel_HiltModules.BindsModule into ViewModelComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationSearchViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_organization_invitation_viewmodel_UserInvitationSearchViewModel_HiltModules_BindsModule {
}
