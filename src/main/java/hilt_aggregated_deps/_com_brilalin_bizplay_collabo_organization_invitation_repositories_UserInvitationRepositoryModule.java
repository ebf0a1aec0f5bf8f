package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install UserInvitationRepositoryModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.organization.invitation.repositories.UserInvitationRepositoryModule"})
public class _com_brilalin_bizplay_collabo_organization_invitation_repositories_UserInvitationRepositoryModule {
}
