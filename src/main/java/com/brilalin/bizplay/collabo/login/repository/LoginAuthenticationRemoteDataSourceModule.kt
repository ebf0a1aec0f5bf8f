/*
 * Tells Hilt to supply LoginAuthenticationRemoteDataSourceImpl wherever
 * LoginAuthenticationRemoteDataSource is injected, as one shared instance in the singleton
 * component.
 */
package com.brilalin.bizplay.collabo.login.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LoginAuthenticationRemoteDataSourceModule {
    @Binds
    @Singleton
    abstract fun bindLoginAuthenticationDataSource(
        repository: LoginAuthenticationRemoteDataSourceImpl
    ): LoginAuthenticationRemoteDataSource
}
