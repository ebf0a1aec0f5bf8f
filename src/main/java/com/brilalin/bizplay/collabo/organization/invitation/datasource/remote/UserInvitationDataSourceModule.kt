/*
 * Tells Hilt to supply UserInvitationDataSourceImpl wherever UserInvitationDataSource is injected.
 */
package com.brilalin.bizplay.collabo.organization.invitation.datasource.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * 사용자 초대 리모트 데이터소스 모듈
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UserInvitationDataSourceModule {
    @Binds
    @Singleton
    abstract fun bindUserInvitationDataSource(
        userInvitationDataSourceImpl: UserInvitationDataSourceImpl
    ): UserInvitationDataSource
}
