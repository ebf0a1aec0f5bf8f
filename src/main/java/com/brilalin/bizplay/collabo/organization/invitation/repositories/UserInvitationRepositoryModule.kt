/*
 * Tells Hilt to supply UserInvitationRepositoryImpl wherever UserInvitationRepository is injected,
 * as one instance for the singleton component.
 */
package com.brilalin.bizplay.collabo.organization.invitation.repositories

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class UserInvitationRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindUserInvitationRepository(
        impl: UserInvitationRepositoryImpl
    ) : UserInvitationRepository
}
