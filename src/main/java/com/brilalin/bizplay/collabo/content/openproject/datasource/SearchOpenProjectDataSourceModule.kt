/*
 * Makes Hilt supply SearchOpenProjectDataSourceImpl wherever SearchOpenProjectDataSource is
 * injected, as one instance shared across the application's singleton component.
 */
package com.brilalin.bizplay.collabo.content.openproject.datasource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SearchOpenProjectDataSourceModule{
    @Binds
    @Singleton
    abstract fun bindSearchOpenProjectDataSource(implement: SearchOpenProjectDataSourceImpl): SearchOpenProjectDataSource
}
