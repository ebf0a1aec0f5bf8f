/*
 * Tells Hilt to supply FileViewerDataSourceImpl wherever FileViewerDataSource is injected,
 * creating one instance for the whole application.
 */
package com.data.remote.datasource.file

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FileViewerRemoteDataSourceModule {

    @Binds
    @Singleton
    abstract fun bindFileViewerDataSource(fileViewerRemoteDataSourceImpl: FileViewerDataSourceImpl): FileViewerDataSource

}
