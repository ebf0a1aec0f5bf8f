package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install UserInvitationDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.organization.invitation.datasource.remote.UserInvitationDataSourceModule"})
public class _com_brilalin_bizplay_collabo_organization_invitation_datasource_remote_UserInvitationDataSourceModule {
}
