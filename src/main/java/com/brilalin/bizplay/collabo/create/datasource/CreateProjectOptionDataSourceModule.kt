/*
 * Hilt binding that supplies CreateProjectOptionDataSourceImpl wherever
 * CreateProjectOptionDataSource is injected, within the application-wide singleton component.
 */
package com.brilalin.bizplay.collabo.create.datasource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CreateProjectOptionDataSourceModule {

    @Binds
    abstract fun bindCreateProjectOptionDataSource(
        impl: CreateProjectOptionDataSourceImpl
    ): CreateProjectOptionDataSource
}
