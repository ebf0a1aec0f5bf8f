/*
 * Binds ProfileDataSource to ProfileDataSourceImpl in the singleton component, so any injection of
 * the interface receives the one shared implementation.
 */
package com.data.remote.datasource.profile

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ProfileDataSourceModule {
    @Binds
    @Singleton
    abstract fun bindProfileDataSource(
        profileDataSourceImpl: ProfileDataSourceImpl
    ): ProfileDataSource
}
