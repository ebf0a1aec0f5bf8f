/*
 * Makes Hilt supply ContactAdminDataSourceImpl wherever ContactAdminDataSource is injected, as an
 * unscoped binding in the application-wide component.
 */
package com.brilalin.bizplay.collabo.contactadmin.datasource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ContactAdminDataSourceModule {

    @Binds
    abstract fun bindContactAdminDataSource(
        dataSource: ContactAdminDataSourceImpl
    ): ContactAdminDataSource

}
