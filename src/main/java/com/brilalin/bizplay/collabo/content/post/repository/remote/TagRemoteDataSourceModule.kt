/*
 * Hilt module that binds TagRemoteDataSource to TagRemoteDataSourceImpl in the singleton
 * component, so one instance is shared app-wide.
 */
package com.brilalin.bizplay.collabo.content.post.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class TagRemoteDataSourceModule {
    @Singleton
    @Binds
    abstract fun bindTagRemoteDataSource(
        tagRemoteDataSource: TagRemoteDataSourceImpl
    ): TagRemoteDataSource
}
