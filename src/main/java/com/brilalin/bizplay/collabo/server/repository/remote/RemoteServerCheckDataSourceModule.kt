/*
 * Hilt module binding the remote data source type to its implementation as a singleton, which the
 * repository receives through constructor injection.
 */
package com.brilalin.bizplay.collabo.server.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RemoteServerCheckDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindRemoteServerCheckDataSource(
        remoteServerCheckDataSourceImpl: RemoteServerCheckDataSourceImpl
    ) : RemoteServerCheckDataSource
}
