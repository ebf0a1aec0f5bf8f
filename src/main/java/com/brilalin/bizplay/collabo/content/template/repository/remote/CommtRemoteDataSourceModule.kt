/*
 * Binds CommtRemoteDataSourceImpl to CommtRemoteDataSource for the whole app, so every injection
 * of the interface gets one shared instance.
 */
package com.brilalin.bizplay.collabo.content.template.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CommtRemoteDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindCommtRemoteDataSource(
        impl: CommtRemoteDataSourceImpl
    ): CommtRemoteDataSource
}
