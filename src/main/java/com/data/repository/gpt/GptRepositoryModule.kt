/*
 * Tells Hilt to supply GptRepositoryImpl wherever GptRepository is injected, as one instance
 * shared across the SingletonComponent.
 */
package com.data.repository.gpt

import com.domain.repository.GptRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class GptRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindsGptRepository(signRepositoryImpl: GptRepositoryImpl): GptRepository
}
