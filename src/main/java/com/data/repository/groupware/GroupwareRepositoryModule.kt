/*
 * Binds GroupwareRepositoryImpl to GroupwareRepository for Hilt, scoped to the SingletonComponent
 * so every injection point receives the same instance.
 */
package com.data.repository.groupware

import com.domain.repository.GroupwareRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class GroupwareRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindsGroupwareRepository(impl: GroupwareRepositoryImpl): GroupwareRepository
}
