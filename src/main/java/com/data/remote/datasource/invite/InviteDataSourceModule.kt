/*
 * Hilt module that supplies InviteDataSourceImpl wherever InviteDataSource is injected.
 */
package com.data.remote.datasource.invite

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class InviteDataSourceModule {
    /**
     *    Desc : invite Remote Module
     */
    @Singleton
    @Binds
    abstract fun bindInviteDataSource(impl: InviteDataSourceImpl): InviteDataSource
}
