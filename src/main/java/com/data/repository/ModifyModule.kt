/*
 * Hilt module that binds ModifySocketRepositoryImpl to ModifySocketRepository as an
 * application-wide singleton, so every injecting class shares one repository and the socket data
 * source it holds.
 */
package com.data.repository

import com.domain.repository.ModifySocketRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 수정 소켓 모듈
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class ModifyModule {
    @Singleton
    @Binds
    abstract fun bindsTOModifySocketRepository(modifySocketRepositoryImpl: ModifySocketRepositoryImpl)
    : ModifySocketRepository
}
