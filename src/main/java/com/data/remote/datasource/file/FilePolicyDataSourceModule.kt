/*
 * Tells Hilt to supply FilePolicyDataSourceImpl wherever FilePolicyDataSource is injected, with
 * one instance shared across the application component.
 */
package com.data.remote.datasource.file

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FilePolicyDataSourceModule {

    @Binds
    @Singleton
    abstract fun bindFilePolicyDataSource(
        filePolicyDataSourceImpl: FilePolicyDataSourceImpl
    ): FilePolicyDataSource

}
