/*
 * Hilt binding that supplies ProjectStatusRemoteDataSourceImpl wherever
 * ProjectStatusRemoteDataSource is injected, as one shared instance in the application-wide
 * singleton component.
 */
package com.brilalin.bizplay.collabo.content.post.projectStatus

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ProjectStatusRemoteDataSourceModule {
    @Binds
    @Singleton
    abstract fun bindProjectStatusRemoteDataSource(
        datasourceImpl: ProjectStatusRemoteDataSourceImpl
    ): ProjectStatusRemoteDataSource
}
