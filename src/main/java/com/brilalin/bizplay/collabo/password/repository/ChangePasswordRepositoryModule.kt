/*
 * Hilt module that binds ChangePasswordRepositoryImpl as ChangePasswordRepository in the singleton
 * component, so every injection site shares one instance.
 */
package com.brilalin.bizplay.collabo.password.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChangePasswordRepositoryModule {

    @Singleton
    @Binds
    abstract fun bindChangePasswordRepository(changePasswordRepository: ChangePasswordRepositoryImpl) : ChangePasswordRepository
}
