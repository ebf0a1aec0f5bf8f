/*
 * Hilt module that binds VersionCheckRepositoryImpl as the singleton-scoped
 * VersionCheckRepository, so one shared instance serves every injection of the interface.
 */
package com.data.repository.version

import com.domain.repository.VersionCheckRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class VersionCheckRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindsVersionCheckRepository(
        versionCheckRepositoryImpl: VersionCheckRepositoryImpl
    ): VersionCheckRepository
}
