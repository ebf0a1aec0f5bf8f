/*
 * Hilt module that binds SearchListRemoteDataSourceImpl as the app-wide singleton
 * SearchListRemoteDataSource, so injecting the interface yields one shared instance.
 */
package com.brilalin.bizplay.collabo.content.searchlist.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SearchListRemoteDataSourceModule {
    @Binds
    @Singleton
    abstract fun bindSearchListRemoteDataSource(
        remoteDataSourceImpl: SearchListRemoteDataSourceImpl
    ): SearchListRemoteDataSource
}
