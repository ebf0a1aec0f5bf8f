/*
 * Hilt module binding AdminRepositoryImpl as AdminRepository in SingletonComponent, so every
 * injection of the interface gets one shared instance.
 */
package com.data.repository.admin

import com.domain.repository.AdminRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AdminRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindAdminRepository(
        repoImpl: AdminRepositoryImpl
    ): AdminRepository
}
