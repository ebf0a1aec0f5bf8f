/*
 * Hilt module that binds LoginRemoteDataSourceImpl to LoginDataSource as a singleton, so every
 * injection of the interface shares one instance.
 */
package com.data.remote.datasource.login

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LoginDataSourceModule {
    @Singleton
    @Binds
    abstract fun bindsLoginRemoteDataSource(
        loginRemoteDataSource: LoginRemoteDataSourceImpl
    ): LoginDataSource
}
