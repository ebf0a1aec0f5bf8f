/*
 * Binds PostListRepositoryImpl to PostListRepository in the singleton component, so every
 * injection of the interface gets one shared instance.
 */
package com.brilalin.bizplay.collabo.content.post.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(
    SingletonComponent::class
)
abstract class PostListRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindPostListRepository(
        repository: PostListRepositoryImpl
    ): PostListRepository
}
