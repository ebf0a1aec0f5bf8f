/*
 * Binds UserRepositoryImpl as the single app-wide UserRepository instance in Hilt's singleton
 * component.
 */
package com.data.repository

import com.domain.repository.UserRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class UserModule {
    @Singleton
    @Binds
    abstract fun bindsTOUserRepository(
        userRepositoryImpl: UserRepositoryImpl
    ): UserRepository
}
