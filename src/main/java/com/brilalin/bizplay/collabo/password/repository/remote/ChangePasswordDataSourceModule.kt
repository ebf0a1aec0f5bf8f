/*
 * Hilt module binding ChangePasswordDataSourceImpl to ChangePasswordDataSource as a singleton, the
 * instance the repository implementation receives through its constructor.
 */
package com.brilalin.bizplay.collabo.password.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChangePasswordDataSourceModule{

    @Singleton
    @Binds
    abstract fun bindChangePasswordDataSource(changePasswordDataSource: ChangePasswordDataSourceImpl) : ChangePasswordDataSource
}
