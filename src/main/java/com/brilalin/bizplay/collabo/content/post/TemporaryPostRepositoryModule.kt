/*
 * Tells Hilt to supply TemporaryPostRepositoryImpl wherever TemporaryPostRepository is injected,
 * with one instance shared across the application component.
 */
package com.brilalin.bizplay.collabo.content.post

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class) // Hilt component scope
abstract class TemporaryPostRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindTemporaryPostRepository(
        repository: TemporaryPostRepositoryImpl
    ): TemporaryPostRepository
}
