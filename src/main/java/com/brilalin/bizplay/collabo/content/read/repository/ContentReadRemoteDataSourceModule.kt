/*
 * Makes Hilt supply ContentReadRemoteDataSourceImpl wherever ContentReadRemoteDataSource is
 * injected.
 */
package com.brilalin.bizplay.collabo.content.read.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ContentReadRemoteDataSourceModule {

    /**
     * Singleton scope means one shared instance per application component.
     */
    @Binds
    @Singleton
    abstract fun bindContentReadRemoteDataSource(remoteDataSourceImpl: ContentReadRemoteDataSourceImpl): ContentReadRemoteDataSource
}
