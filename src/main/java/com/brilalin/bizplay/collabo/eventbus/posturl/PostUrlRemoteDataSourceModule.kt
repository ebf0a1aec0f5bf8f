/*
 * Tells Hilt to supply PostUrlRemoteDataSourceImpl wherever PostUrlRemoteDataSource is injected,
 * within the application-wide singleton component.
 */
package com.brilalin.bizplay.collabo.eventbus.posturl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * tiny url 조회 datasource module
 */

@Module
@InstallIn(SingletonComponent::class)
abstract class PostUrlRemoteDataSourceModule {

    @Binds
    abstract fun bindPostUrlRemoteDataSource(impl: PostUrlRemoteDataSourceImpl) : PostUrlRemoteDataSource

}
