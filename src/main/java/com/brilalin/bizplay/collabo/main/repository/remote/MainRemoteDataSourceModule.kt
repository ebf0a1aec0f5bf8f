/*
 * Hilt module that supplies MainRemoteDataSourceImpl wherever MainRemoteDataSource is injected.
 */
package com.brilalin.bizplay.collabo.main.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MainRemoteDataSourceModule {

    @Binds
    @Singleton
    abstract fun bindMainRemoteDataSource(mainRemoteDataSourceImpl: MainRemoteDataSourceImpl): MainRemoteDataSource
}
