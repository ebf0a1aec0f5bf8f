/*
 * Hilt module that binds LockScreenDataSourceImpl to LockScreenDataSource as a singleton, so every
 * injection of the interface shares one instance.
 */
package com.data.remote.datasource.lock

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LockScreenDataSourceModule {
    @Singleton
    @Binds
    abstract fun bindLockScreenDataSource(
        dataSource: LockScreenDataSourceImpl
    ): LockScreenDataSource
}
