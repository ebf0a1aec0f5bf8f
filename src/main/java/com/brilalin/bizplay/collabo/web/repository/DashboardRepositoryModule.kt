/*
 * Tells Hilt to supply DashboardRepositoryImpl wherever a DashboardRepository is injected,
 * installed in the application-wide component.
 */
package com.brilalin.bizplay.collabo.web.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DashboardRepositoryModule {
    @Binds
    abstract fun bindDashboardRepository(
        dashboardRepositoryImpl : DashboardRepositoryImpl
    ) : DashboardRepository
}
