/*
 * Hilt module that binds FileUploadRepositoryImpl as the one app-wide FileUploadRepository for
 * every injection of the interface.
 */
package com.brilalin.bizplay.collabo.file.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class FileUploadRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindFileUploadRepository(repository: FileUploadRepositoryImpl): FileUploadRepository
}
