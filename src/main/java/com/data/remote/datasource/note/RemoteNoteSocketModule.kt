/*
 * Hilt binding that makes RemoteNoteSocketDataSourceImpl the single app-wide
 * RemoteNoteSocketDataSource, so every injection of the interface gets the same instance.
 */
package com.data.remote.datasource.note

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RemoteNoteSocketModule {
    @Singleton
    @Binds
    abstract fun bindsRemoteNoteSocketDataSource(
        remoteNoteSocketDataSource: RemoteNoteSocketDataSourceImpl
    ): RemoteNoteSocketDataSource
}
