/*
 * Tells Hilt to supply PostViewLayoutRepositoryImpl wherever PostViewLayoutRepository is injected,
 * as one instance shared across the application component.
 */
package com.data.repository.post

import com.domain.repository.PostViewLayoutRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PostViewLayoutRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindPostViewLayoutRepository(
        repositoryImpl: PostViewLayoutRepositoryImpl
    ): PostViewLayoutRepository
}
