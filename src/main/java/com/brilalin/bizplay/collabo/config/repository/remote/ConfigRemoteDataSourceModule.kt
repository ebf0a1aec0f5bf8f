/*
 * Hilt module that binds ConfigRemoteDataSourceImpl as the one app-wide ConfigRemoteDataSource
 * instance in the singleton component.
 */
package com.brilalin.bizplay.collabo.config.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ConfigRemoteDataSourceModule {
    @Singleton
    @Binds
    abstract fun bindConfigRemoteDataSource(
        configRemoteDataSourceImpl: ConfigRemoteDataSourceImpl
    ): ConfigRemoteDataSource
}
