/*
 * Hilt module that binds PasswordStatusRepositoryImpl as the singleton-scoped
 * PasswordStatusRepository, so one shared instance serves every injection of the interface.
 */
package com.data.repository.version

import com.domain.repository.PasswordStatusRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PasswordStatusRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindsPasswordStatusRepository(
        impl: PasswordStatusRepositoryImpl
    ): PasswordStatusRepository
}
