package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs UserInvitationViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.organization.invitation.viewmodel.UserInvitationViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_organization_invitation_viewmodel_UserInvitationViewModel_HiltModules_BindsModule {
}
