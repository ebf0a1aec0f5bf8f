/*
 * Tells Hilt to supply SearchOpenProjectRepositoryImpl wherever SearchOpenProjectRepository is
 * injected, in the application-wide singleton component.
 */
package com.brilalin.bizplay.collabo.content.openproject.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SearchOpenProjectRepositoryModule {
    @Singleton
    @Binds
    abstract fun bindSearchOpenProjectRepository(
        implement: SearchOpenProjectRepositoryImpl
    ): SearchOpenProjectRepository
}
