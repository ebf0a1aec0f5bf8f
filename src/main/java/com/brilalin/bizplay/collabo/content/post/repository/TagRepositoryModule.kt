/*
 * Binds TagRepositoryImpl to TagRepository with singleton scope, so every injection of the
 * interface receives the same instance.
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
abstract class TagRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindTagRepository(
        repository: TagRepositoryImpl
    ): TagRepository
}
