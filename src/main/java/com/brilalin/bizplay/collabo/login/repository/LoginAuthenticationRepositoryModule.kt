/*
 * Binds LoginAuthenticationRepository to LoginAuthenticationRepositoryImpl in the singleton
 * component, so every injection point shares one repository built through its @Inject constructor.
 */
package com.brilalin.bizplay.collabo.login.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LoginAuthenticationRepositoryModule  {
    @Binds
    @Singleton
    abstract fun bindLoginAuthenticationRepository(
        repository: LoginAuthenticationRepositoryImpl
    ): LoginAuthenticationRepository
}
