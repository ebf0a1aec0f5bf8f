/*
 * Hilt binding that supplies ProfileRepositoryImpl for every ProfileRepository injection, scoped
 * so the application component reuses one instance.
 */
package com.data.repository.profile

import com.domain.repository.ProfileRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ProfileRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindsProfileRepository(
        repository: ProfileRepositoryImpl
    ): ProfileRepository
}
