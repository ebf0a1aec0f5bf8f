/*
 * Tells Hilt to supply RemoteEcommerceDataSourceImpl wherever RemoteEcommerceDatasource is
 * injected, sharing one instance across the application component.
 */
package com.data.remote.datasource.ecommerce

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RemoteEcommerceDataSourceModule {

    @Singleton
    @Binds
    abstract fun bindRemoteEcommerceDataSource(
        remoteEcommerceDatasource: RemoteEcommerceDataSourceImpl
    ): RemoteEcommerceDatasource
}
