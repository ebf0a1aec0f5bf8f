/*
 * Hilt module that binds BusinessCardRemoteDataSourceImpl as the single app-wide
 * BusinessCardRemoteDataSource, so everything injecting the interface shares one instance.
 */
package com.brilalin.bizplay.collabo.config.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BusinessCardRemoteDataSourceModule {
    @Singleton
    @Binds
    abstract fun bindConfigRemoteDataSource(
        businessCardRemoteDataSourceImpl: BusinessCardRemoteDataSourceImpl
    ): BusinessCardRemoteDataSource
}
