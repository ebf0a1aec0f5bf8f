/*
 * Registers a Hilt binding so that injecting DashboardRemoteDataSource yields
 * DashboardRemoteDataSourceImpl, installed in the application-wide component.
 */
package com.brilalin.bizplay.collabo.web.repository.remote

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DashboardRemoteDataSourceModule {
    @Binds
    abstract fun bindDashboardRemoteDataSource(
        dashboardRemoteDataSourceImpl : DashboardRemoteDataSourceImpl
    ) : DashboardRemoteDataSource
}
