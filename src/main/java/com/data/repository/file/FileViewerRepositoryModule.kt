/*
 * Binds FileRepositoryImpl to FileRepository in Hilt's singleton component, so every injection of
 * FileRepository gets one shared instance for the application's lifetime.
 */
package com.data.repository.file

import com.domain.repository.FileRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FileViewerRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindFileViewerRemoteDataSource(fileViewerRepository: FileRepositoryImpl): FileRepository
}
