/*
 * Hilt binds ProjectDatasourceImpl as the single app-wide ProjectDatasource, so every injection of
 * the interface shares one instance.
 */
package com.data.remote.datasource.project

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ProjectDatasourceModule {
    @Singleton
    @Binds
    abstract fun bindsToProjectDatasource(
        projectDatasource: ProjectDatasourceImpl
    ): ProjectDatasource
}
