/*
 * Hilt module that binds SecurityRepositoryImpl to SecurityRepository in the singleton component.
 */
package com.data.repository.security

import com.domain.repository.SecurityRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SecurityRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindsSecurityRepository(repository: SecurityRepositoryImpl): SecurityRepository
}
