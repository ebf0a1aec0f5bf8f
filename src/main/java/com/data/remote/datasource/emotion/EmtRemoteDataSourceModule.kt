/*
 * Hilt module in the singleton component that binds EmtRemoteDataSourceImpl to
 * EmtRemoteDataSource, so every injection of the interface shares one instance.
 */
package com.data.remote.datasource.emotion

import com.data.datasource.EmtRemoteDataSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class EmtRemoteDataSourceModule {
    @Binds
    @Singleton
    abstract fun bindsEmtRemoteDataSource(
        emtRemoteDataSource: EmtRemoteDataSourceImpl
    ): EmtRemoteDataSource
}
