/*
 * Hilt module binding the repository type to its implementation in the singleton component, so one
 * shared instance is injected app-wide.
 */
package com.brilalin.bizplay.collabo.server.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ServerCheckRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindServerCheckRepository(
        serverCheckRepositoryImpl: ServerCheckRepositoryImpl
    ) : ServerCheckRepository
}
