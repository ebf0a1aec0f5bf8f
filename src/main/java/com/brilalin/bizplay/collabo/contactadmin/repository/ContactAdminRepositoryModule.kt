/*
 * Makes Hilt supply ContactAdminRepositoryImpl wherever ContactAdminRepository is injected, as an
 * unscoped binding in the application-wide component.
 */
package com.brilalin.bizplay.collabo.contactadmin.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ContactAdminRepositoryModule {

    @Binds
    abstract fun bindContactAdminRepository(
        repository: ContactAdminRepositoryImpl
    ): ContactAdminRepository

}
