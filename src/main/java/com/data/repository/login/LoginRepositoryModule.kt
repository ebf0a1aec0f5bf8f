/*
 * Tells Hilt to supply LoginRepositoryImpl wherever LoginRepository is injected, keeping one
 * shared instance in the application's singleton component.
 */
package com.data.repository.login

import com.domain.repository.LoginRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LoginRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindsToLoginRepository(
        loginRepository: LoginRepositoryImpl
    ): LoginRepository
}
