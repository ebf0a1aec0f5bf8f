/*
 * Hilt module that binds ProjectFolderRemoteDataSource to ProjectFolderRemoteDataSourceImpl in the
 * application-wide singleton component, so every injection point shares one instance.
 */
package com.brilalin.bizplay.collabo.category.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CategoryListRemoteDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindCategoryListRemoteDataSource(
        remoteDataSourceImpl: ProjectFolderRemoteDataSourceImpl
    ): ProjectFolderRemoteDataSource
}
